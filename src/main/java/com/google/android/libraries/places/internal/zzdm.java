package com.google.android.libraries.places.internal;

public final class zzdm {
    public static zzdm zza;
    private final zzdn zzb;

    private zzdm(zzdn impl) {
        this.zzb = impl;
    }

    // Creates a fresh instance on every call and stores it as the current one.
    public static zzdm zza() {
        zzdm holder = new zzdm(
                new zzdl());
        return zza = holder;
    }
}
