/*
 * Rebuilds a zzr from a safe parcel, keeping only the string in field 2.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzs implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.A(parcel);
    String value = null;
    while (parcel.dataPosition() < validate) {
      int next = SafeParcelReader.t(parcel);
      // Every other id goes to z. If field 2 is absent the value stays null, and if it appears
      // more than once the last one wins.
      if (SafeParcelReader.l(next) != 2) {
        SafeParcelReader.z(parcel, next);
      } else {
        value = SafeParcelReader.f(parcel, next);
      }
    }
    SafeParcelReader.k(parcel, validate);
    return new zzr(value);
  }
  @Override
  public final Object[] newArray(int size) {
    return new zzr[size];
  }
}
