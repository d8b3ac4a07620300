/*
 * Carries one dynamic link's fields and writes them as a safe parcel with ids 1 to 6, which zza
 * reads back with the same numbering. PendingDynamicLinkData reads the link through I0, and
 * through G0 and H0 it replaces a creation time of 0 with the current time.
 */
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class DynamicLinkData extends AbstractSafeParcelable {

  public String c;
  public String d;
  public int f;
  public long g;
  public Bundle p;
  public Uri s;

  public DynamicLinkData(
      String deepLink, String link, int version, long creationTime, Bundle extras, Uri uri) {
    this.g = 0;
    this.p = null;
    this.c = deepLink;
    this.d = link;
    this.f = version;
    this.g = creationTime;
    this.p = extras;
    this.s = uri;
  }

  public final long G0() {
    return this.g;
  }

  public final void H0(long creationTime) {
    this.g = creationTime;
  }

  public final String I0() {
    return this.d;
  }

  public final Bundle J0() {
    // Absent extras come back as a fresh empty Bundle, so callers such as zzi can call getBundle
    // without a null check.
    if (this.p == null) {
      return new Bundle();
    }
    return this.p;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int beginObjectHeader = SafeParcelWriter.a(out);
    SafeParcelWriter.s(out, 1, this.c, false);
    SafeParcelWriter.s(out, 2, this.d, false);
    SafeParcelWriter.n(out, 3, this.f);
    SafeParcelWriter.p(out, 4, this.g);
    // Field 5 is written through J0, so null extras reach the parcel as an empty bundle.
    SafeParcelWriter.e(out, 5, J0(), false);
    SafeParcelWriter.r(out, 6, this.s, flags, false);
    SafeParcelWriter.b(out, beginObjectHeader);
  }

  public static final Parcelable.Creator<DynamicLinkData> CREATOR = new zza();
}
