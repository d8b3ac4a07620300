/*
 * Tells RecyclerView's list diffing how to match predictions: two rows are the same item when
 * their place IDs are equal, and unchanged when the whole predictions are equal.
 */
package com.google.android.libraries.places.widget.internal.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzif;

final class zzq extends DiffUtil.ItemCallback {

  private zzq() {}

  public zzq(zzp ignored) {}

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return zza((AutocompletePrediction) oldItem, (AutocompletePrediction) newItem);
  }

  /** Two predictions are the same item when they refer to the same place. */
  public static boolean zza(
      AutocompletePrediction oldItem, AutocompletePrediction newItem) {
    try {
      // Example: two predictions for one place with different text match here, so the row is kept
      // and is only rebound if the contents check finds them unequal.
      return oldItem.getPlaceId().equals(newItem.getPlaceId());
    } catch (Error | RuntimeException e) {
      zzif.zzb(e);
      throw e;
    }
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    // DiffUtil asks this only for pairs already matched by place ID; a false result makes the
    // adapter rebind that row.
    return ((AutocompletePrediction) oldItem).equals((AutocompletePrediction) newItem);
  }
}
