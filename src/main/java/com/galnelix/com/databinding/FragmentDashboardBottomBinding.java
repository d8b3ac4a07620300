/*
 * Holds direct references to the title, separator and six item views of the dashboard bottom sheet
 * layout, each looked up once by id when the binding is built. Callers get a binding only through
 * inflate. getRoot returns the LinearLayout in which those views were found.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.com.R;

/**
 * View binding of fragment_dashboard_bottom (the dashboard's bottom sheet menu).
 */
public final class FragmentDashboardBottomBinding {
  private final LinearLayout rootView;
  public final TextView titleView;
  public final TextView firstItem;
  public final View separator;
  public final TextView secondItem;
  public final TextView thirdItem;
  public final TextView fourthItem;
  public final TextView fifthItem;
  public final TextView sixthItem;

  private FragmentDashboardBottomBinding(LinearLayout root) {
    this.rootView = root;
    titleView = root.findViewById(R.id.titleView);
    firstItem = root.findViewById(R.id.firstItem);
    separator = root.findViewById(R.id.separator);
    secondItem = root.findViewById(R.id.secondItem);
    thirdItem = root.findViewById(R.id.thirdItem);
    fourthItem = root.findViewById(R.id.fourthItem);
    fifthItem = root.findViewById(R.id.fifthItem);
    sixthItem = root.findViewById(R.id.sixthItem);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDashboardBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_dashboard_bottom, parent, attachToParent);
    // With attachToParent true, LayoutInflater.inflate returns the parent rather than the new
    // layout, so the new layout is taken as the parent's last child. In either case the root must
    // be a LinearLayout, or the cast throws.
    return new FragmentDashboardBottomBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
  }
}
