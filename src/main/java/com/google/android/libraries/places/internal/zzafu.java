/*
 * Accepts exactly 0, 1 and 2 and rejects every other int, negatives included; callers share the
 * single instance stored in zza.
 */
package com.google.android.libraries.places.internal;

final class zzafu implements zzanv {
    public static final zzanv zza = new zzafu();

    private zzafu() {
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
