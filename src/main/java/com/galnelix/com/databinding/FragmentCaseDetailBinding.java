/*
 * Binds a detail screen layout rooted at a RelativeLayout to typed fields for a card, an image, a
 * RecyclerView and ten text views. inflate builds the tree from a fixed layout resource and
 * forwards the root to bind. bind finds sixteen views by id in a fixed order and throws with the
 * resource name of the first one absent. On success, it hands them by position to the constructor,
 * which keeps a subset as public final fields.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import soup.neumorphism.NeumorphCardView;

public final class FragmentCaseDetailBinding {
  public final RelativeLayout rootView;

  public final NeumorphCardView cardView;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  /**
   * Fields take arguments by position. The textView1 field gets the textView argument, which bind
   * fills from its local textView1. The cardView field holds the first card found (id 2131362136),
   * not cardView2.
   */
  public FragmentCaseDetailBinding(RelativeLayout rootView,
      NeumorphCardView cardView, NeumorphCardView cardView2,
      AppCompatImageView imageView, LinearLayout linearTxt,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9,
      TextView textView10) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the root gets no layout params from a
   * container.
   */
  public static FragmentCaseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCaseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind casts to
    // RelativeLayout.
    View root = inflater.inflate(2131558578, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a missing view throws after addView has
    // already changed the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each view may sit at any depth under
   * the root. All sixteen are required.
   */
  public static FragmentCaseDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362136;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362121;
      NeumorphCardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362418;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearTxt = rootView.findViewById(id);
      if (linearTxt == null) {
        break missingId;
      }

      id = 2131362643;
      // The locals nestersate and recylcerview fill the constructor's nestedScrollView and
      // recyclerView parameters, and the second becomes the recyclerView field.
      NestedScrollView nestersate = rootView.findViewById(id);
      if (nestersate == null) {
        break missingId;
      }

      id = 2131362800;
      RecyclerView recylcerview = rootView.findViewById(id);
      if (recylcerview == null) {
        break missingId;
      }

      // Text view ids are looked up in ascending order. Once the containers above are present, the
      // error names the lowest missing text view id; for example, with textView3 and textView8
      // both absent it reports 2131363009.
      id = 2131363007;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363008;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363009;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363010;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363013;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363016;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363017;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363045;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363046;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363058;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast is reached only after all sixteen lookups succeed, and a root of another type
      // fails here with ClassCastException.
      return new FragmentCaseDetailBinding((RelativeLayout) rootView, cardView, cardView2, imageView,
          linearTxt, nestersate, recylcerview, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
