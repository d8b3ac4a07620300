/*
 * Companion whose two constructors both begin from zzafs's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzafr extends zzanm implements zzapa {

    private zzafr() {
        super(zzafs.zza());
    }

    public zzafr(zzabn zzabn) {
        super(zzafs.zza());
    }
}
