/*
 * zza() hands out zzcq's shared instance, and a zzcp is created when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzcr {
    private static final zzanu zza =
            new zzcp();

    public static zzanv zza() {
        return zzcq.zza;
    }
}
