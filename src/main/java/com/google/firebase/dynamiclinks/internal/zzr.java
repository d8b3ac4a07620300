/*
 * Parcelable holder of one string, written only as field 2, the id zzs reads back; zzo carries a
 * list of these.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzr extends AbstractSafeParcelable {
  public final String c;
  public zzr(String value) {
    this.c = value;
  }

  public final String G0() {
    return this.c;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.a(parcel);
    // The id 2 here must match the id zzs checks, or the string reads back as null.
    SafeParcelWriter.s(parcel, 2, this.G0(), false);
    SafeParcelWriter.b(parcel, begin);
  }

  public static final Parcelable.Creator<zzr> CREATOR = new zzs();
}
