/*
 * Shows the soft keyboard when the watched view gains focus and hides it when focus leaves,
 * reporting failures to zzif and rethrowing them.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.places.internal.zzif;

import compat.ContextHelper;

final class zzl implements View.OnFocusChangeListener {

  private zzl() {}

  public zzl(zzk ignored) {}

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    try {
      Context context = view.getContext();
      InputMethodManager manager = ContextHelper.getSystemService(context, InputMethodManager.class);
      // Without an input method service there is nothing to show or hide, so the focus change is
      // ignored.
      if (manager == null) {
        return;
      }
      if (hasFocus) {
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      } else {
        // Hiding goes through the view's window token with no flags, closing the keyboard attached
        // to that window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }
}
