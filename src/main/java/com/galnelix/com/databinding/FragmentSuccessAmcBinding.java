/*
 * Binds the fragment_success_amc layout under a LinearLayout root and exposes its booking button
 * and seven text views. Callers get an instance from inflate, which creates the tree and then
 * calls bind, or from bind on an existing tree. bind checks thirty-one ids in a fixed order,
 * covering buttons, cards, a content layout and text views, and throws naming the first one that
 * has no view. Otherwise it passes all of them to the constructor in that same order.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public final class FragmentSuccessAmcBinding {
  /**
   * Root of the bound tree: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NeumorphButton btnBooking;

  /**
   * The seven exposed text views have non-consecutive ids (tv1, tv12, tv15, tv18, tv20, tv25,
   * tv28). They are declared in text order of their names, which puts tv25 and tv28 last.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv28;

  /**
   * Parameter order follows the lookup order in bind, not numeric order: tv25 and tv26 come right
   * after tv2, and tv28 sits between tv21 and tv22. Match arguments by name.
   */
  public FragmentSuccessAmcBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphButton btnBooking, @NonNull NeumorphButton btnCall,
      @NonNull NeumorphButton btnHome, @NonNull NeumorphCardView editprofile,
      @NonNull NeumorphCardView cardView2, @NonNull NeumorphCardView cardView3,
      @NonNull NeumorphCardView cardView4, @NonNull LinearLayout layoutContent,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv25, @NonNull TextView tv26,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv18, @NonNull TextView tv19,
      @NonNull TextView tv20, @NonNull TextView tv21, @NonNull TextView tv28,
      @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    // Assignments do not follow parameter order (tv25 before tv12); this has no effect, since each
    // is an independent final field.
    this.tv1 = tv1;
    this.tv25 = tv25;
    this.tv12 = tv12;
    this.tv15 = tv15;
    this.tv18 = tv18;
    this.tv20 = tv20;
    this.tv28 = tv28;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessAmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means bind always sees the layout's
    // top view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessAmcBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block for the throw below, with id set to the lookup that failed.
    // The return inside the block is the only way out, and only when all thirty-one views are
    // found.
    missingId: {
      id = R.id.btnBooking;
      NeumorphButton btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnCall;
      NeumorphButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnHome;
      NeumorphButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.editprofile;
      NeumorphCardView editprofile = rootView.findViewById(id);
      if (editprofile == null) {
        break missingId;
      }

      id = R.id.cardView2;
      NeumorphCardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      NeumorphCardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      NeumorphCardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // tv25 and tv26 are looked up before tv3. If tv26 and tv3 are both absent, the break at tv26
      // fires first and the message names tv26, not tv3.
      id = R.id.tv25;
      TextView tv25 = rootView.findViewById(id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      TextView tv26 = rootView.findViewById(id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      // tv28 is checked before tv22 to tv24, so a missing tv28 is reported even when those are
      // missing too.
      id = R.id.tv28;
      TextView tv28 = rootView.findViewById(id);
      if (tv28 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      // All lookups succeeded; the LinearLayout cast is the last check, and a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentSuccessAmcBinding((LinearLayout) rootView, btnBooking, btnCall, btnHome,
          editprofile, cardView2, cardView3, cardView4, layoutContent, tv1, tv2, tv25, tv26, tv3,
          tv4, tv5, tv6, tv7, tv10, tv11, tv12, tv13, tv15, tv16, tv18, tv19, tv20, tv21, tv28,
          tv22, tv23, tv24);
    }
    // getResourceName turns the failing id into its full name (package, type and entry), and the
    // concatenation below builds a message naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
