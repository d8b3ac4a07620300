/*
 * A single shared zzanv that accepts only 0, 1 and 2, and zzcy lists it in its field table.
 */
package com.google.android.libraries.places.internal;

final class zzcx implements zzanv {
    public static final zzanv zza =
            new zzcx();

    private zzcx() {
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 ||
                value == 1 ||
                value == 2;
    }
}
