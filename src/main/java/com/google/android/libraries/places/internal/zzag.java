/*
 * Companion whose constructors both start from zzai's shared default instance.
 */
package com.google.android.libraries.places.internal;

public final class zzag extends zzanm implements zzapa {

    private zzag() {
        super(zzai.zza());
    }

    public zzag(zzaf zzaf) {
        super(zzai.zza());
    }
}
