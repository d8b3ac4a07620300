/*
 * A single shared zzanv that accepts only 0, 1 and 2, the same set as zzcq, and rejects any other
 * int.
 */
package com.google.android.libraries.places.internal;

final class zzct implements zzanv {
    public static final zzanv zza =
            new zzct();

    private zzct() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 ||
                value == 1 ||
                value == 2;
    }
}
