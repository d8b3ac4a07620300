/*
 * Binds the activity_case_history layout: inflate builds it, and bind fetches twelve views by id
 * in order, throwing NullPointerException with the resource name at the first one absent. Eight
 * become public final fields, among them the RecyclerView and five numbered text views. The linear
 * layout, the save card, the NestedScrollView and the unnumbered textView are only checked for
 * presence.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityCaseHistoryBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Required by bind, so code using the binding can attach an adapter without a null check.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView1 through textView5 are stored, while textView, looked up just before them, is not.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Of the twelve view arguments only eight are stored; linearLayout, neuSaveCardView, scrollview
   * and textView are accepted and dropped.
   */
  public ActivityCaseHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull NeumorphCardView neuSaveCardView,
      @NonNull NestedScrollView scrollview, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add the root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_case_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.neuSaveCardView;
      NeumorphCardView neuSaveCardView = rootView.findViewById(id);
      if (neuSaveCardView == null) {
        break missingId;
      }

      // The found view is cast to NestedScrollView, so a plain ScrollView with this id throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if the layout has textView through textView2 but no textView3, id is
      // R.id.textView3 when the break fires, and the message names that id even if textView4 and
      // textView5 are missing too.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException when the layout's top
      // element is another class.
      return new ActivityCaseHistoryBinding((RelativeLayout) rootView, cardView, imageView,
          linearLayout, neuSaveCardView, scrollview, recyclerView, textView, textView1, textView2,
          textView3, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
