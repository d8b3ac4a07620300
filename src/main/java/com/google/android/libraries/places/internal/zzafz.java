/*
 * Companion whose two constructors both begin from zzaga's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzafz extends zzanm implements zzapa {

    private zzafz() {
        super(zzaga.zza());
    }

    public zzafz(zzabn zzabn) {
        super(zzaga.zza());
    }
}
