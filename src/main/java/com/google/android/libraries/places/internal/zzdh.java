/*
 * A single-method interface that returns a long, and zzdk implements it with
 * SystemClock.elapsedRealtime().
 */
package com.google.android.libraries.places.internal;

public interface zzdh {

    long zza();

}
