/*
 * Both constructors pass zzcy's default instance to zzanm, and zzcy's case 4 creates one.
 */
package com.google.android.libraries.places.internal;

public final class zzcw extends zzanm implements zzapa {

    private zzcw() {
        super(zzcy.zza());
    }

    public zzcw(zzcv marker) {
        super(zzcy.zza());
    }

}
