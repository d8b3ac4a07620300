/*
 * Companion whose two constructors both begin from zzafy's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzafw extends zzanm implements zzapa {

    private zzafw() {
        super(zzafy.zza());
    }

    public zzafw(zzabn zzabn) {
        super(zzafy.zza());
    }
}
