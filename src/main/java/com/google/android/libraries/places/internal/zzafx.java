/*
 * Returns true only for 0, 1 or 2, so 3 or -1 give false; zzafy hands this shared zza instance to
 * zzax.
 */
package com.google.android.libraries.places.internal;

final class zzafx implements zzanv {
    public static final zzanv zza = new zzafx();

    private zzafx() {
    }

    @Override
    public final boolean zza(int number) {
        switch (number) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
