/*
 * Rebuilds a zzo from a safe parcel, mirroring zzo.writeToParcel: field 1 becomes the first
 * constructor argument, field 2 the second, and field 3 the zzr list.
 */
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzq implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.A(parcel);
    Uri primaryUri = null;
    Uri secondaryUri = null;
    // Any field absent from the parcel stays null, so zzo can end up holding null URIs or a null
    // list.
    ArrayList warnings = null;
    while (parcel.dataPosition() < validate) {
      int next = SafeParcelReader.t(parcel);
      switch (SafeParcelReader.l(next)) {
        case 1:
          primaryUri = SafeParcelReader.e(parcel, next, Uri.CREATOR);
          break;
        case 2:
          secondaryUri = SafeParcelReader.e(parcel, next, Uri.CREATOR);
          break;
        case 3:
          warnings = SafeParcelReader.j(parcel, next, zzr.CREATOR);
          break;
        default:
          // Unknown ids go to z, so only ids 1 to 3 fill fields.
          SafeParcelReader.z(parcel, next);
      }
    }
    SafeParcelReader.k(parcel, validate);
    return new zzo(primaryUri, secondaryUri, warnings);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzo[size];
  }
}
