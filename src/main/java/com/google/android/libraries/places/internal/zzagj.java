/*
 * Companion whose two constructors both begin from zzagk's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagj extends zzanm implements zzapa {

    private zzagj() {
        super(zzagk.zza());
    }

    public zzagj(zzabn zzabn) {
        super(zzagk.zza());
    }
}
