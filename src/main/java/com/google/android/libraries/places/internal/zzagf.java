/*
 * Companion whose two constructors both begin from zzagg's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagf extends zzanm implements zzapa {

    private zzagf() {
        super(zzagg.zza());
    }

    public zzagf(zzabn zzabn) {
        super(zzagg.zza());
    }
}
