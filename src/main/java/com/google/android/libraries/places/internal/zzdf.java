/*
 * Both constructors pass zzdg's default instance to zzanm, and the public one takes a zzde.
 */
package com.google.android.libraries.places.internal;

public final class zzdf extends zzanm implements zzapa {

    private zzdf() {
        super(zzdg.zza());
    }

    public zzdf(zzde marker) {
        super(zzdg.zza());
    }

}
