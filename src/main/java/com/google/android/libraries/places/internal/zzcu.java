/*
 * zza() returns zzct's shared zzanv, and a zzcs is built when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzcu {
    private static final zzanu zza =
            new zzcs();

    public static zzanv zza() {
        return zzct.zza;
    }
}
