/*
 * Static zza casts its argument to zzhb and wraps it in a new zzgd.
 */
package com.google.android.libraries.places.internal;

public final class zzge implements zzbpd {
  @Override
  public final Object zzb() {
    throw null;
  }

  public static zzgd zza(Object response) {
    return new zzgd((zzhb) response);
  }
}
