/*
 * Companion whose two constructors both begin from zzagc's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzagb extends zzanm implements zzapa {

    private zzagb() {
        super(zzagc.zza());
    }

    public zzagb(zzabn zzabn) {
        super(zzagc.zza());
    }
}
