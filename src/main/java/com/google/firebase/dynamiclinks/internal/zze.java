/*
 * Implements the link lookup for an Intent. It starts a zzl service call with the intent's data
 * string, and if the intent already holds serialized DynamicLinkData, it returns that data wrapped
 * by Tasks.e instead. zzf creates it with the app's AnalyticsConnector, which zzl passes on to zzi
 * for forwarding link analytics.
 */
package com.google.firebase.dynamiclinks.internal;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class zze extends FirebaseDynamicLinks {
  public final GoogleApi<Api.ApiOptions.NoOptions> a;
  public final AnalyticsConnector b;
  public zze(GoogleApi<Api.ApiOptions.NoOptions> client, AnalyticsConnector analyticsConnector) {
    this.a = client;
    this.b = analyticsConnector;
    // A missing connector is allowed: the warning is the only effect here, and zzi later skips
    // forwarding when the connector is null.
    if (analyticsConnector == null) {
      Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
    }
  }

  public zze(FirebaseApp app, AnalyticsConnector analyticsConnector){
    this(new zzc(app.i()), analyticsConnector);
  }

  @Override
  public final Task<PendingDynamicLinkData> a(Intent intent) {
    // The service call is issued on every call, before the intent extra is checked, and the data
    // string is passed on even when it is null.
    Task<PendingDynamicLinkData> getDynamicLinkTask = this.a.j(
            new zzl(b, intent.getDataString()));
    // A null result here makes the method return the service task.
    DynamicLinkData dynamicLinkData = SafeParcelableSerializer.b(intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
    PendingDynamicLinkData pendingDynamicLinkData = dynamicLinkData != null ? new PendingDynamicLinkData(dynamicLinkData) : null;
    // Link data already carried by the intent takes precedence over the service lookup
    return (pendingDynamicLinkData != null) ? Tasks.e(pendingDynamicLinkData) : getDynamicLinkTask;
  }
}
