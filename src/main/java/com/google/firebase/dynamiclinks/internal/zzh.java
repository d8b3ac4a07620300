/*
 * Base callback whose two methods both throw UnsupportedOperationException, so a subclass must
 * override each one it expects to receive.
 */
package com.google.firebase.dynamiclinks.internal;

import com.google.android.gms.common.api.Status;

public class zzh extends zzn {
  @Override
  public void h0(Status status, DynamicLinkData dynamicLinkData) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void l0(Status status, zzo dynamicLinkResult) {
    throw new UnsupportedOperationException();
  }
}
