/*
 * A single shared zzanv whose zza accepts 0, 1, 2 and 3, one value more than zzcq, zzct and zzcx
 * accept.
 */
package com.google.android.libraries.places.internal;

final class zzdc implements zzanv {
    public static final zzanv zza =
            new zzdc();

    private zzdc() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 ||
                value == 1 ||
                value == 2 ||
                value == 3;
    }
}
