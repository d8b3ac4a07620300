/*
 * Factory whose static zza returns a new, empty zzfz on each call.
 */
package com.google.android.libraries.places.internal;

public final class zzga implements zzbpd {
    @Override // com.google.android.libraries.places.internal.zzbpd
    public final Object zzb() {
        throw null;
    }

    public static zzfz zza() {
        return new zzfz();
    }
}
