/*
 * Holds one prediction row with a primary and a secondary text view. zza fills both views from a
 * prediction and stores it with a flag that zzb later returns. A click on the row passes the
 * stored prediction and its adapter position on through the zzd given at construction.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzif;

import compat.ContextHelper;

public final class zzt extends RecyclerView.ViewHolder {

  /**
   * Null until the first bind, and clicks are ignored while it is null.
   */
  private AutocompletePrediction zzc;

  private final TextView zza;
  private final TextView zzb;

  private boolean zzd;

  public zzt(zzd listener, View itemView) {
    super(itemView);
    zza =
        itemView.findViewById(R.id.places_autocomplete_prediction_primary_text);
    zzb =
        itemView.findViewById(R.id.places_autocomplete_prediction_secondary_text);
    itemView.setOnClickListener(view -> {
      try {
        if (zzc == null) {
          return;
        }
        // Can be RecyclerView.NO_POSITION (-1) while the adapter has pending updates; it is passed
        // on unchanged.
        int index = getAdapterPosition();
        listener.zza.zze(zzc, index);
      } catch (Error | RuntimeException e) {
        zzif.zzb(e);
        throw e;
      }
    });
  }

  public void zza(AutocompletePrediction prediction, boolean animateText) {
    this.zzc = prediction;
    zzd = animateText;
    // Matched parts of the primary text are colored with the highlight color, while the secondary
    // text is requested with no style.
    SpannableString primaryText =
        prediction.getPrimaryText(
            new ForegroundColorSpan(
                ContextHelper.getColor(
                    itemView.getContext(),
                    R.color.places_autocomplete_prediction_primary_text_highlight)));
    zza.setText(primaryText);
    CharSequence secondaryText = prediction.getSecondaryText(null);
    zzb.setText(secondaryText);
    // With secondary text, the primary line sits at the bottom of its area so the two lines stack;
    // without it, the secondary view is removed from layout and the primary line is centered
    // vertically.
    boolean showSecondaryView = secondaryText.length() > 0;
    if (showSecondaryView) {
      zzb.setVisibility(View.VISIBLE);
      zza.setGravity(Gravity.BOTTOM);
    } else {
      zzb.setVisibility(View.GONE);
      zza.setGravity(Gravity.CENTER_VERTICAL);
    }
  }

  public boolean zzb() {
    return zzd;
  }
}
