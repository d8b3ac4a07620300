/*
 * Both constructors pass zzcd's default instance to zzanm, and zzcd's case 4 calls the public one
 * with null.
 */
package com.google.android.libraries.places.internal;

public final class zzcc extends zzanm implements zzapa {

    private zzcc() {
        super(zzcd.zza());
    }

    public zzcc(zzcb marker) {
        super(zzcd.zza());
    }

}
