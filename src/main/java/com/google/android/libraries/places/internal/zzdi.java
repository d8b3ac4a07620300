/*
 * Holds one zzdj created eagerly, which zzdj.zza() returns through zzdi.zza().
 */
package com.google.android.libraries.places.internal;

final class zzdi {
    private static final zzdj zza =
            new zzdj();

    public static zzdj zza() {
        return zza;
    }
}
