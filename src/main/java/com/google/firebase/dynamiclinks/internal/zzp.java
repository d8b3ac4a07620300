/*
 * Client-side binder proxy for zzm: d1 packs the callbacks and the string into a parcel and sends
 * it as transaction code 1.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzp extends com.google.android.gms.internal.firebase_dynamic_links.zzb implements zzm {
  public zzp(IBinder delegate) {
    super(delegate, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
  }

  @Override
  public final void d1(zzk callbacks, String url) throws RemoteException {
    Parcel parcel = b2();
    // The callbacks go in before the string, and the service side must read them in this order.
    com.google.android.gms.internal.firebase_dynamic_links.zzd.b(parcel, callbacks);
    parcel.writeString(url);
    c2(1, parcel);
  }
}
