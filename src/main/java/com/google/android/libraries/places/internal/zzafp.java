/*
 * Companion whose two constructors both begin from zzafq's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzafp extends zzanm implements zzapa {

    private zzafp() {
        super(zzafq.zza());
    }

    public zzafp(zzabn zzabn) {
        super(zzafq.zza());
    }
}
