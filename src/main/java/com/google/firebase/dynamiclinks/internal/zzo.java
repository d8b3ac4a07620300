/*
 * Parcelable result with two URIs and a list of zzr entries, written as fields 1 to 3, which zzq
 * reads back.
 */
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzo extends AbstractSafeParcelable {
  public final Uri d;
  public final Uri c;
  public final List<zzr> f;

  public zzo(Uri primaryUri,
      Uri secondaryUri,
      List<zzr> warnings) {
    // The first argument goes to c and is returned by H0, and the second goes to d and G0.
    // writeToParcel writes H0 as field 1, which matches zzq reading field 1 into the first
    // argument.
    this.c = primaryUri;
    this.d = secondaryUri;
    this.f = warnings;
  }

  public final Uri G0() {
    return this.d;
  }

  public final Uri H0() {
    return this.c;
  }

  public final List<zzr> I0() {
    return this.f;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.a(parcel);
    SafeParcelWriter.r(parcel, 1, H0(), flags, false);
    SafeParcelWriter.r(parcel, 2, G0(), flags, false);
    SafeParcelWriter.w(parcel, 3, I0(), false);
    SafeParcelWriter.b(parcel, begin);
  }

  public static final Parcelable.Creator<zzo> CREATOR = new zzq();
}
