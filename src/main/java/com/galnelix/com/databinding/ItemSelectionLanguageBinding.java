/*
 * Binds a language-choice card whose root is a NeumorphCardView with three selectable
 * RelativeLayout rows and their TextViews. inflate builds the card and delegates to bind. bind
 * finds ten children in order, treats the root itself as main, and builds the binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException with the resource name of the
 * first absent id. The binding keeps the root, the three rows and their three texts.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Callers reach only the three row layouts and their texts, besides the root; englishLayout,
 * imageView, layout and main must exist but are not kept.
 */
public final class ItemSelectionLanguageBinding {
  @NonNull
  public final NeumorphCardView rootView;

  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final RelativeLayout hindi;

  @NonNull
  public final RelativeLayout kannada;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtKannada;

  /**
   * Four of these arguments are RelativeLayouts and three are TextViews, so arguments swapped by
   * position compile and bind the wrong rows.
   */
  public ItemSelectionLanguageBinding(@NonNull NeumorphCardView rootView,
      @NonNull RelativeLayout english, @NonNull RelativeLayout englishLayout,
      @NonNull RelativeLayout hindi, @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull NeumorphCardView main, @NonNull RelativeLayout kannada,
      @NonNull TextView txtEnglish, @NonNull TextView txtHindi, @NonNull TextView txtKannada) {
    this.rootView = rootView;
    this.english = english;
    this.hindi = hindi;
    this.kannada = kannada;
    this.txtEnglish = txtEnglish;
    this.txtHindi = txtHindi;
    this.txtKannada = txtKannada;
  }

  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching, so bind sees the card root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_selection_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // english is checked before englishLayout, so a layout missing both reports english's id.
    missingId: {
      id = 2131362370;
      RelativeLayout english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = 2131362369;
      RelativeLayout englishLayout = rootView.findViewById(id);
      if (englishLayout == null) {
        break missingId;
      }

      id = 2131362373;
      RelativeLayout hindi = rootView.findViewById(id);
      if (hindi == null) {
        break missingId;
      }

      id = 2131362378;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362552;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child, so it cannot be missing; a root
      // that is not a NeumorphCardView throws ClassCastException here, partway through the
      // lookups.
      NeumorphCardView main = (NeumorphCardView) rootView;

      id = 2131362768;
      RelativeLayout kannada = rootView.findViewById(id);
      if (kannada == null) {
        break missingId;
      }

      id = 2131363034;
      TextView txtEnglish = rootView.findViewById(id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = 2131363061;
      TextView txtHindi = rootView.findViewById(id);
      if (txtHindi == null) {
        break missingId;
      }

      id = 2131363062;
      TextView txtKannada = rootView.findViewById(id);
      if (txtKannada == null) {
        break missingId;
      }

      // The root is cast again here; that cast succeeds whenever the cast for main above
      // succeeded.
      return new ItemSelectionLanguageBinding((NeumorphCardView) rootView, english, englishLayout,
          hindi, imageView, layout, main, kannada, txtEnglish, txtHindi, txtKannada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
