/*
 * Wraps a zzhb response in a private final field set at construction.
 */
package com.google.android.libraries.places.internal;

public final class zzgd {
  private final zzhb zza;

  public zzgd(zzhb response) {
    this.zza = response;
  }
}
