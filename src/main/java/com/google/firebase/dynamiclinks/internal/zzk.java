/*
 * Binder callback contract whose two methods each take a Status plus either DynamicLinkData or a
 * zzo; zzn routes transaction codes 1 and 2 to them.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface zzk extends IInterface {
  void h0(Status status, DynamicLinkData dynamicLinkData) throws RemoteException;

  void l0(Status status, zzo dynamicLinkResult) throws RemoteException;
}
