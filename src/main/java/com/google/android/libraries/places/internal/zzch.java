/*
 * Both constructors pass zzcl's default instance to zzanm, and the public one takes a zzce just as
 * zzcf does.
 */
package com.google.android.libraries.places.internal;

public final class zzch extends zzanm implements zzapa {

    private zzch() {
        super(zzcl.zza());
    }

    public zzch(zzce marker) {
        super(zzcl.zza());
    }

}
