/*
 * Both constructors seed zzanm with zze.zza(), and the public one takes a zza.
 */
package com.google.android.libraries.places.internal;

public final class zzd extends zzanm implements zzapa {

    private zzd() {
        super(zze.zza());
    }

    public zzd(zza marker) {
        super(zze.zza());
    }
}
