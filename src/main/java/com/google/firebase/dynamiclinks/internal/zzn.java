/*
 * Receiving side of the callback binder: it dispatches incoming transactions by code to h0 or l0,
 * so subclasses only implement those two methods.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzn extends com.google.android.gms.internal.firebase_dynamic_links.zza implements zzk {
  public zzn() {
    super("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
  }

  // Dispatches incoming binder transactions to the callback methods
  @Override
  public final boolean b2(int code, Parcel parcel, Parcel out, int parcelFlags) throws RemoteException {
    // Code 1 carries a Status then a DynamicLinkData and goes to h0; code 2 carries a Status then
    // a zzo and goes to l0. Each must be read in that order.
    switch (code) {
      case 1:
        Status status1 = com.google.android.gms.internal.firebase_dynamic_links.zzd.a(parcel, Status.CREATOR);
        DynamicLinkData data = com.google.android.gms.internal.firebase_dynamic_links.zzd.a(parcel, DynamicLinkData.CREATOR);
        h0(status1, data);
        return true;
      case 2:
        Status status = com.google.android.gms.internal.firebase_dynamic_links.zzd.a(parcel, Status.CREATOR);
        zzo result = com.google.android.gms.internal.firebase_dynamic_links.zzd.a(parcel, zzo.CREATOR);
        l0(status, result);
        return true;
      default:
        // Unknown codes return false, which leaves the transaction unhandled by this class.
        return false;
    }
  }
}
