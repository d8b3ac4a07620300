/*
 * An empty zzdn implementation, and zzdm.zza() wraps a new one on each call.
 */
package com.google.android.libraries.places.internal;

final class zzdl implements zzdn {
    public zzdl() {
    }
}
