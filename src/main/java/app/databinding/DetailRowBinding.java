/*
 * Wraps one inflated row layout whose root is a LinearLayout holding two TextViews, and gives
 * typed access to them. inflate always inflates detached, adds the root itself when asked, and
 * then hands the root to bind. bind looks up both children and fails fast, naming the resource of
 * whichever view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.R;

public final class DetailRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeading;

  public DetailRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvContent, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row's own root rather than the parent, which
    // bind needs. When attachToParent is true the parent is dereferenced, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block reports
    // exactly the view that was missing.
    missingId: {
      // The root doubles as llParent, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        break missingId;
      }

      return new DetailRowBinding((LinearLayout) rootView, llParent, tvContent, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
