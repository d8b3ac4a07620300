/*
 * Factory whose static zza builds a new zzfp client from the transport, executor, context, key,
 * session and clock it receives, passing them in that order.
 */
package com.google.android.libraries.places.internal;

import android.content.Context;

public final class zzfq implements zzbpd {
    @Override // com.google.android.libraries.places.internal.zzbpd
    public final Object zzb() {
        throw null;
    }

    public static zzfp zza(zzhw transport, zzasb executor, Context context, String placesClientKey, zzhv session, zzdh elapsedClock) {
        return new zzfp(transport, executor, context, placesClientKey, session, elapsedClock);
    }
}
