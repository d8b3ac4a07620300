/*
 * Service contract with one call, d1, which takes the callbacks and a string argument.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzm extends IInterface {
  void d1(zzk callbacks, String str) throws RemoteException;
}
