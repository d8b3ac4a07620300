/*
 * Client builder that zzc registers as its Api's builder; each connection request becomes a new
 * zzd client.
 */
package com.google.firebase.dynamiclinks.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class zzb extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client a(Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object options,
      GoogleApiClient.ConnectionCallbacks connectedListener,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
    // Passes the context, looper, settings and both listeners straight to zzd, whose constructor
    // takes no options argument.
    return new zzd(context, looper, clientSettings, connectedListener,
        connectionFailedListener);
  }
}
