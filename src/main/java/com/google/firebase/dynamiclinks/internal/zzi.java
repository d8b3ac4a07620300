/*
 * Callback for the service's link lookup. It hands the status and the wrapped DynamicLinkData to
 * TaskUtil.b with the caller's task source, then forwards each entry of the link's scionData
 * extras to the AnalyticsConnector under origin fdl.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class zzi extends zzh {
  public final TaskCompletionSource<PendingDynamicLinkData> a;
  public final AnalyticsConnector b;

  public zzi(AnalyticsConnector analyticsConnector,
      TaskCompletionSource<PendingDynamicLinkData> taskSource) {
    this.b = analyticsConnector;
    this.a = taskSource;
  }

  @Override
  public final void h0(Status status, DynamicLinkData dynamicLinkData) {
    PendingDynamicLinkData pendingDynamicLinkData =
        dynamicLinkData == null ? null : new PendingDynamicLinkData(dynamicLinkData);

    // This runs before the null check, so a call with no link data still reaches the task source,
    // with a null result.
    TaskUtil.b(status, pendingDynamicLinkData, a);
    if (dynamicLinkData == null) {
      return;
    }
    // Forward the analytics payload of the link to the analytics connector
    Bundle scionData = dynamicLinkData.J0().getBundle("scionData");
    // Each key of scionData is sent with its nested bundle; for example, scionData holding key x
    // gives one call b.b("fdl", "x", bundle). Nothing is sent when there is no connector.
    if (scionData != null && scionData.keySet() != null) {
      if (b != null) {
        for (String key : scionData.keySet()) {
          Bundle nestedBundle = scionData.getBundle(key);
          b.b("fdl", key, nestedBundle);
        }
      }
    }
  }
}
