/*
 * Holds typed references to the TimelineView and status text of a LinearLayout-rooted item layout.
 * bind looks up both children by id and throws a NullPointerException that names the first absent
 * id. inflate creates the layout, adds it to the parent if asked, and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnelix.timelineview.view.TimelineView;

import androidx.viewbinding.ViewBindings;

public final class TimelineItemBinding {

  public final TimelineView timelineView;
  public final LinearLayout rootView;
  public final AppCompatTextView statusText;

  public TimelineItemBinding(LinearLayout rootView, TimelineView timeline,
      AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.timelineView = timeline;
    this.statusText = tvStatus;
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first failed lookup with id still set to that view's id.
    missingId: {
      id = 2131363024;
      TimelineView timelineView = (TimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = 2131363255;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TimelineItemBinding((LinearLayout) rootView, timelineView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only layout params; attaching is left to
    // attachToParent.
    View root = inflater.inflate(2131558637, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
