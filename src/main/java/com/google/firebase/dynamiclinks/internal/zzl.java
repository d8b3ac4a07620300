/*
 * Service call built by zze. Run against a connected zzd, it sends the intent's data string to the
 * service with a zzi callback bound to the caller's task source.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class zzl extends TaskApiCall {
  public final String c;
  public final AnalyticsConnector d;
  public zzl(AnalyticsConnector analyticsConnector, String dataString) {
    this.c = dataString;
    this.d = analyticsConnector;
  }

  @Override
  public final void b(Api.AnyClient client, TaskCompletionSource taskSource) throws RemoteException {
    zzd dynamicLinksClient = (zzd) client;
    zzk linksCallbacks = new zzi(d, taskSource);
    String str = this.c;
    try {
      ((zzm) dynamicLinksClient.z()).d1(linksCallbacks, str);
    } catch (RemoteException e) {
      // A failed binder call puts the exception on the task, and trySetException does nothing if
      // the task has already finished.
      taskSource.trySetException(e);
    }
  }
}
