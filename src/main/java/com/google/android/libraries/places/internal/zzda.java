/*
 * Both constructors pass zzdd's default instance to zzanm, and the public one takes a zzcz.
 */
package com.google.android.libraries.places.internal;

public final class zzda extends zzanm implements zzapa {

    private zzda() {
        super(zzdd.zza());
    }

    public zzda(zzcz marker) {
        super(zzdd.zza());
    }

}
