/*
 * Companion whose two constructors both begin from zzagm's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagl extends zzanm implements zzapa {

    private zzagl() {
        super(zzagm.zza());
    }

    public zzagl(zzabn zzabn) {
        super(zzagm.zza());
    }
}
