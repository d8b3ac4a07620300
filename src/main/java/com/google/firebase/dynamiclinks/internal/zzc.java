/*
 * Declares the DynamicLinks GoogleApi. The static block builds the client key, the zzb builder and
 * the Api named DynamicLinks.API, and each zzc instance binds a context to that Api.
 */
package com.google.firebase.dynamiclinks.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class zzc extends GoogleApi<Api.ApiOptions.NoOptions> {
  public static final Api.ClientKey<zzd> k;
  public static final Api.AbstractClientBuilder<zzd, Api.ApiOptions.NoOptions> l;
  public static final Api<Api.ApiOptions.NoOptions> m;
  static {
    k = new Api.ClientKey<>();
    l = new zzb();
    m = new Api<>(
        "DynamicLinks.API", l, k);
  }
  public zzc(Context context) {
    super(context, m, null, GoogleApi.Settings.c);
  }
}
