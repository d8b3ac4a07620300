/*
 * zza() returns zzdi's single instance, and zzb() throws a NullPointerException on every call.
 */
package com.google.android.libraries.places.internal;

public final class zzdj implements zzbpd {
    public static zzdj zza() {
        return zzdi.zza();
    }

    @Override
    public final Object zzb() {
        throw null;
    }
}
