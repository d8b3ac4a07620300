/*
 * Both constructors pass zzcg's default instance to zzanm, and zzcg's case 4 creates one with
 * null.
 */
package com.google.android.libraries.places.internal;

public final class zzcf extends zzanm implements zzapa {

    private zzcf() {
        super(zzcg.zza());
    }

    public zzcf(zzce marker) {
        super(zzcg.zza());
    }

}
