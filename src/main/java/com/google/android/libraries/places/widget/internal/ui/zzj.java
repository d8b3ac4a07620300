/*
 * Forwards the edited query text to the fragment after each change, reporting any thrown error to
 * zzif before rethrowing it.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.internal.zzif;

final class zzj implements TextWatcher {
  public final AutocompleteImplFragment zza;

  public zzj(AutocompleteImplFragment fragment, zzi ignored) {
    this.zza = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    try {
      // Passes the whole current text, not the changed range, so the receiver sees the full query
      // each time.
      AutocompleteImplFragment.zzb(zza).zzm(s.toString());
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }
}
