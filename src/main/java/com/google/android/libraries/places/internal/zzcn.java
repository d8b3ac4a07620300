/*
 * Both constructors pass zzco's default instance to zzanm, and zzco's case 4 calls the public one
 * with null.
 */
package com.google.android.libraries.places.internal;

public final class zzcn extends zzanm implements zzapa {

    private zzcn() {
        super(zzco.zza());
    }

    public zzcn(zzcm marker) {
        super(zzco.zza());
    }

}
