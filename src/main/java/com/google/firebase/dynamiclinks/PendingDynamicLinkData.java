package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
  public final DynamicLinkData a;

  /**
   * The passed object is itself changed when its creation time is zero. A null argument leaves a
   * null, and then a() returns null.
   */
  public PendingDynamicLinkData(DynamicLinkData data) {
    if (data == null) a = null;
    else {
      // Stamp the data with the current time if no creation time was set
      if (data.G0() == 0) data.H0(DefaultClock.d().a());
      a = data;
    }
  }

  /**
   * Returns null when there is no data or no link string; otherwise the link string parsed as a
   * Uri.
   */
  public Uri a() {
    if (a == null) return null;
    String link = a.I0();
    if (link != null) return Uri.parse(link);
    return null;
  }
}
