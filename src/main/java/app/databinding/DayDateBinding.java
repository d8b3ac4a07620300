/*
 * Holds the root and two text views of the day_date layout. inflate() builds the layout, and
 * bind() looks up the two text views, throwing if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class DayDateBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  public DayDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDayDate,
      @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.llDayDate = llDayDate;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added by hand after inflating without attaching. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.day_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // llDayDate is the root cast, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException before any check.
      LinearLayout llDayDate = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DayDateBinding((LinearLayout) rootView, llDayDate, tvDate, tvDay);
    }
    // id holds whichever of tvDate or tvDay was tried last, so the message names the missing one.
    // tvDay is checked only if tvDate was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
