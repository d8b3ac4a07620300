/*
 * Shows the prediction list by diffing each submitted list with zzq and binding rows through zzt
 * holders. submitList records each list's size so it can tell when results appear after an empty
 * list. Every row bound afterwards receives that flag, and each holder gets the zzd given to the
 * constructor.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzif;

import java.util.List;

/** Adapter for list of predictions. */
public final class zzr extends ListAdapter {

  private final zzd zzc;

  /**
   * Size of the last submitted list, 0 for null.
   */
  private int zza;
  // True when the previous list was empty and the newly submitted one is not.
  private boolean zzb = true;

  public zzr(zzd listener) {
    super(new zzq(null));
    zzc = listener;
  }

  @Override
  public void submitList(List list) {
    try {
      // Reads the previous size before the next line overwrites it. Example: previous 0 and a new
      // list of 3 gives true; previous 3 and a new list of 5 gives false; a null or empty list
      // gives false.
      zzb = (zza == 0 && list != null && !list.isEmpty());
      zza = (list != null) ? list.size() : 0;
      super.submitList(list);
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }

  @Override
  public zzt onCreateViewHolder(ViewGroup parent, int viewType) {
    try {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view itself.
      View view = inflater.inflate(R.layout.places_autocomplete_prediction, parent, false);
      return new zzt(zzc, view);
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    zzb((zzt) holder, position);
  }

  public void zzb(zzt holder, int position) {
    try {
      AutocompletePrediction prediction = (AutocompletePrediction) getItem(position);
      // The flag is the same for every row bound until the next submitList.
      holder.zza(prediction, zzb);
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }
}
