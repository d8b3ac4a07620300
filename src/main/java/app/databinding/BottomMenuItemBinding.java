/*
 * Holds direct references to the views of the bottom_menu_item layout, so callers reach them
 * without repeated lookups. inflate() builds the layout and hands its root to bind(). bind() looks
 * up each child by id and either returns a filled instance or throws when a child is absent. The
 * root itself serves as both rootView and ncvParent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class BottomMenuItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cvBottomMenuUnselected;

  @NonNull
  public final RelativeLayout iconBack;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final LinearLayout ncvParent;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final TextView tvLangInitial;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public BottomMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cvBottomMenuUnselected, @NonNull RelativeLayout iconBack,
      @NonNull RelativeLayout iconContainer, @NonNull RelativeLayout iconFront,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout ncvParent,
      @NonNull LinearLayout rlLayout, @NonNull TextView tvLangInitial,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBottomMenuUnselected = cvBottomMenuUnselected;
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.messageContainer = messageContainer;
    this.ncvParent = ncvParent;
    this.rlLayout = rlLayout;
    this.tvLangInitial = tvLangInitial;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root still gets layout params from parent, then
    // added by hand below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() performs the child lookups, so a layout missing any child fails here with its
    // exception.
    return bind(root);
  }

  @NonNull
  public static BottomMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // break missingId jumps past the return to the throw, leaving the id of the failed lookup in
    // id.
    missingId: {
      id = R.id.cvBottomMenuUnselected;
      ImageView cvBottomMenuUnselected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenuUnselected == null) {
        break missingId;
      }

      id = R.id.iconBack;
      RelativeLayout iconBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconFront;
      RelativeLayout iconFront = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFront == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // ncvParent is not looked up: the root is cast and reused. The root must therefore be a
      // LinearLayout, or a ClassCastException results.
      LinearLayout ncvParent = (LinearLayout) rootView;

      id = R.id.rlLayout;
      LinearLayout rlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvLangInitial;
      TextView tvLangInitial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLangInitial == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new BottomMenuItemBinding((LinearLayout) rootView, cvBottomMenuUnselected, iconBack,
          iconContainer, iconFront, messageContainer, ncvParent, rlLayout, tvLangInitial, tvSubTitle,
          tvTitle);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    // For example, if only tvTitle is absent, all eight earlier lookups pass and the message
    // carries tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
