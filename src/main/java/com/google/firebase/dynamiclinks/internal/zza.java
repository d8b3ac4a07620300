/*
 * Rebuilds a DynamicLinkData from a safe parcel by reading fields until the end position returned
 * by A and storing each one by its id. Ids 1 to 6 mirror those that DynamicLinkData.writeToParcel
 * uses.
 */
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int validate = SafeParcelReader.A(in);
    String deepLink = null;
    String link = null;
    // Fields missing from the parcel keep these defaults; a creationTime left at 0 is later
    // replaced with the current time by PendingDynamicLinkData.
    int version = 0;
    long creationTime = 0;
    Bundle extras = null;
    Uri uri = null;
    while (in.dataPosition() < validate) {
      int next = SafeParcelReader.t(in);
      switch (SafeParcelReader.l(next)) {
        case 1:
          {
            deepLink = SafeParcelReader.f(in, next);
          }
          break;
        case 2:
          {
            link = SafeParcelReader.f(in, next);
          }
          break;
        case 3:
          {
            version = SafeParcelReader.v(in, next);
          }
          break;
        case 4:
          {
            creationTime = SafeParcelReader.w(in, next);
          }
          break;
        case 5:
          {
            extras = SafeParcelReader.a(in, next);
          }
          break;
        case 6:
          {
            uri = SafeParcelReader.e(in, next, Uri.CREATOR);
          }
          break;
        default:
          {
            // Ids other than 1 to 6 go to z instead of into a field, so the loop keeps going past
            // them.
            SafeParcelReader.z(in, next);
          }
          break;
      }
    }
    SafeParcelReader.k(in, validate);
    return new DynamicLinkData(deepLink, link, version, creationTime, extras, uri);
  }

  @Override
  public final Object[] newArray(int size) {
    // Sizes a typed DynamicLinkData array, as Parcelable.Creator requires when arrays are
    // unparceled.
    return new DynamicLinkData[size];
  }
}
