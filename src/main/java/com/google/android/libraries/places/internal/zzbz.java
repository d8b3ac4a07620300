/*
 * Both constructors pass zzca's shared default instance to zzanm, and zzca's case 4 calls the
 * public one with null.
 */
package com.google.android.libraries.places.internal;

public final class zzbz extends zzanm implements zzapa {
    private zzbz() {
        super(zzca.zza());
    }

    public zzbz(zzbp marker) {
        super(zzca.zza());
    }
}
