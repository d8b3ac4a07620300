/*
 * Companion whose two constructors both begin from zzagi's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagh extends zzanm implements zzapa {

    private zzagh() {
        super(zzagi.zza());
    }

    public zzagh(zzabn zzabn) {
        super(zzagi.zza());
    }
}
