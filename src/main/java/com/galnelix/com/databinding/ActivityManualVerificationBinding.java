/*
 * Wraps the manual verification layout so a screen can reach its child views without repeated
 * lookups. Either inflate builds the view tree from R.layout.activity_manual_verification, or a
 * caller passes an already inflated root; both paths end in bind. bind checks that every required
 * child exists before any object is built, so a returned instance never holds a null view. The
 * object keeps the root plus three children in final fields, for use as long as that view tree
 * lives.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityManualVerificationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphButton button;

  @NonNull
  public final NeumorphCardView cardView;

  @NonNull
  public final EditText editText;

  /**
   * Takes every view that bind found, but keeps only rootView, button, cardView and editText in
   * fields; the other arguments are accepted and dropped, so a field for them means storing them
   * here too.
   */
  public ActivityManualVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphButton button, @NonNull NeumorphCardView cardView,
      @NonNull NeumorphCardView frameBack, @NonNull NeumorphCardView frame, @NonNull EditText editText,
      @NonNull LinearLayout frame_manually, @NonNull FrameLayout frame_small,
      @NonNull NeumorphTextView textView, @NonNull NeumorphTextView textView4) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.editText = editText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is done by
    // hand just below, and when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_manual_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManualVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its findViewById call, so a break leaves id holding the first
    // view in this order that was not found; the exception reports only that one, even if later
    // views are also absent.
    missingId: {
      id = 2131362001;
      NeumorphButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362168;
      NeumorphCardView frameBack = rootView.findViewById(id);
      if (frameBack == null) {
        break missingId;
      }

      id = 2131362171;
      NeumorphCardView frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362245;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout frameManually = rootView.findViewById(id);
      if (frameManually == null) {
        break missingId;
      }

      id = 2131362839;
      FrameLayout frameSmall = rootView.findViewById(id);
      if (frameSmall == null) {
        break missingId;
      }

      id = 2131363143;
      NeumorphTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363160;
      NeumorphTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityManualVerificationBinding((RelativeLayout) rootView, button, cardView,
          frameBack, frame, editText, frameManually, frameSmall, textView, textView4);
    }
    // getResourceName turns the numeric ID back into its resource name so the error message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
