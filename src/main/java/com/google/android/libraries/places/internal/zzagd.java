/*
 * Companion whose two constructors both begin from zzage's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagd extends zzanm implements zzapa {

    private zzagd() {
        super(zzage.zza());
    }

    public zzagd(zzabn zzabn) {
        super(zzage.zza());
    }
}
