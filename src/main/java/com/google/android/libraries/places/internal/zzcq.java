/*
 * A single shared zzanv whose zza returns true only for 0, 1 and 2, so 3 or -1 gives false.
 */
package com.google.android.libraries.places.internal;

final class zzcq implements zzanv {
    public static final zzanv zza =
            new zzcq();

    private zzcq() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 ||
                value == 1 ||
                value == 2;
    }
}
