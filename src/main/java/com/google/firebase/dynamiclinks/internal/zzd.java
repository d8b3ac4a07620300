/*
 * GmsClient for the dynamic links service: it names the service descriptor and start action, and
 * turns the bound IBinder into a zzm, which is either the in-process object or a zzp proxy. zze's
 * calls reach it through zzc and zzl.
 */
package com.google.firebase.dynamiclinks.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class zzd extends GmsClient {
  public zzd(Context context, Looper looper, ClientSettings clientSettings,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 131, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final int j() {
    return 12451000;
  }

  @Override
  public final IInterface q(IBinder remote) {
    if (remote == null) {
      // A null binder yields null instead of a proxy around nothing.
      return null;
    }
    IInterface iface = remote.queryLocalInterface(
        "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    // Use the local implementation when in-process, otherwise a binder proxy
    if ((iface instanceof zzm)) {
      return (zzm) iface;
    } else {
      return new zzp(remote);
    }
  }

  @Override
  public final String A() {
    // Must equal the descriptor queried in q and passed by zzp, or the local lookup and the proxy
    // would name different interfaces.
    return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
  }

  @Override
  public final String B() {
    return "com.google.firebase.dynamiclinks.service.START";
  }
}
