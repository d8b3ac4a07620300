/*
 * Result value holding the photo bitmap passed in by the zzfw builder.
 */
package com.google.android.libraries.places.internal;

import android.graphics.Bitmap;

final class zzfy extends zzgp {
    public final Bitmap zza;

    public zzfy(Bitmap photo, zzfx options) {
        this.zza = photo;
    }
}
