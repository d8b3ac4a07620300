/*
 * Implements zzdh with SystemClock's count of milliseconds since boot, which includes deep sleep.
 */
package com.google.android.libraries.places.internal;

import android.os.SystemClock;

public final class zzdk implements zzdh {
    @Override
    public final long zza() {
        return SystemClock.elapsedRealtime();
    }
}
