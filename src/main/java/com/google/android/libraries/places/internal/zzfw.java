/*
 * Builder that holds one photo bitmap and produces a zzfy from it.
 */
package com.google.android.libraries.places.internal;

import android.graphics.Bitmap;

public final class zzfw {
    private Bitmap zza;

    public final zzfy zza() {
        // The condition passed here is that zzb was given a non-null bitmap before building.
        zzkt.zzo(this.zza != null, "Photo must be set to non-null value.");
        return new zzfy(this.zza, null);
    }

    public final zzfw zzb(Bitmap photo) {
        this.zza = photo;
        return this;
    }
}
