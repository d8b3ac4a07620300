/*
 * Binds the views of a settings menu layout. inflate creates the tree from a layout resource, and
 * bind finds twenty-two child views by id, in a fixed order, into a final object that exposes them
 * as fields. By type these are five ImageViews, five RelativeLayouts, five TextViews, five plain
 * Views named viewSpace1 to viewSpace5, plus viewTop and cvBottomMenuClose. A missing view makes
 * bind stop and throw with that view's resource name. A view of the wrong type fails its cast
 * instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnelix.R;

import soup.neumorphism.NeumorphCardView;

public final class SettingsMenuBinding {
  /**
   * Root of the inflated menu and the value getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView cvBottomMenuClose;

  @NonNull
  public final ImageView ivChangeLanguage;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMyProfile;

  @NonNull
  public final ImageView ivNotificationSettings;

  @NonNull
  public final ImageView ivServiceHistory;

  @NonNull
  public final RelativeLayout rlChangeLanguage;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlNotificationSettings;

  @NonNull
  public final RelativeLayout rlServiceHistory;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvServiceHistory;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewSpace4;

  @NonNull
  public final View viewSpace5;

  @NonNull
  public final View viewTop;

  /**
   * Assigns the views without checking them; bind is the path that ensures none is null.
   */
  public SettingsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView cvBottomMenuClose, @NonNull ImageView ivChangeLanguage,
      @NonNull ImageView ivHelp, @NonNull ImageView ivMyProfile,
      @NonNull ImageView ivNotificationSettings, @NonNull ImageView ivServiceHistory,
      @NonNull RelativeLayout rlChangeLanguage, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlMyProfile, @NonNull RelativeLayout rlNotificationSettings,
      @NonNull RelativeLayout rlServiceHistory, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvHelp, @NonNull TextView tvMyProfile,
      @NonNull TextView tvNotificationSettings, @NonNull TextView tvServiceHistory,
      @NonNull View viewSpace1, @NonNull View viewSpace2, @NonNull View viewSpace3,
      @NonNull View viewSpace4, @NonNull View viewSpace5, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cvBottomMenuClose = cvBottomMenuClose;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivHelp = ivHelp;
    this.ivMyProfile = ivMyProfile;
    this.ivNotificationSettings = ivNotificationSettings;
    this.ivServiceHistory = ivServiceHistory;
    this.rlChangeLanguage = rlChangeLanguage;
    this.rlHelp = rlHelp;
    this.rlMyProfile = rlMyProfile;
    this.rlNotificationSettings = rlNotificationSettings;
    this.rlServiceHistory = rlServiceHistory;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvHelp = tvHelp;
    this.tvMyProfile = tvMyProfile;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvServiceHistory = tvServiceHistory;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewSpace4 = viewSpace4;
    this.viewSpace5 = viewSpace5;
    this.viewTop = viewTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the bare root; with attachToParent true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking it up, so a break leaves id set to the first view that
    // was not found, and views after it are not looked up at all.
    missingId: {
      id = R.id.cvBottomMenuClose;
      // The cast applies to whatever view has this id; a view of another class throws
      // ClassCastException rather than the missing-view exception.
      NeumorphCardView cvBottomMenuClose = (NeumorphCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenuClose == null) {
        break missingId;
      }

      // The five ImageViews come first, followed by the RelativeLayouts and then the TextViews,
      // each group in the same row order.
      id = R.id.ivChangeLanguage;
      ImageView ivChangeLanguage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivMyProfile;
      ImageView ivMyProfile = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMyProfile == null) {
        break missingId;
      }

      id = R.id.ivNotificationSettings;
      ImageView ivNotificationSettings = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSettings == null) {
        break missingId;
      }

      id = R.id.ivServiceHistory;
      ImageView ivServiceHistory = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHistory == null) {
        break missingId;
      }

      // These casts fail if the layout uses a container class other than RelativeLayout (or a
      // subclass) for these ids.
      id = R.id.rlChangeLanguage;
      RelativeLayout rlChangeLanguage = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlChangeLanguage == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rlMyProfile;
      RelativeLayout rlMyProfile = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfile == null) {
        break missingId;
      }

      id = R.id.rlNotificationSettings;
      RelativeLayout rlNotificationSettings = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSettings == null) {
        break missingId;
      }

      id = R.id.rlServiceHistory;
      RelativeLayout rlServiceHistory = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlServiceHistory == null) {
        break missingId;
      }

      // A plain Java cast, so any TextView subclass such as a Button with this id also passes.
      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextView tvMyProfile = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvNotificationSettings;
      TextView tvNotificationSettings = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tvServiceHistory;
      TextView tvServiceHistory = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHistory == null) {
        break missingId;
      }

      // The spacer views are kept as plain View with no cast, so only their presence is checked,
      // not their class.
      id = R.id.viewSpace1;
      View viewSpace1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.viewSpace3;
      View viewSpace3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpace3 == null) {
        break missingId;
      }

      id = R.id.viewSpace4;
      View viewSpace4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpace4 == null) {
        break missingId;
      }

      id = R.id.viewSpace5;
      View viewSpace5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpace5 == null) {
        break missingId;
      }

      // viewTop is the last lookup; reaching the return below means all twenty-two views were
      // found.
      id = R.id.viewTop;
      View viewTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class fails here even
      // when every child was found.
      return new SettingsMenuBinding((ConstraintLayout) rootView, cvBottomMenuClose,
          ivChangeLanguage, ivHelp, ivMyProfile, ivNotificationSettings, ivServiceHistory,
          rlChangeLanguage, rlHelp, rlMyProfile, rlNotificationSettings, rlServiceHistory,
          tvChangeLanguage, tvHelp, tvMyProfile, tvNotificationSettings, tvServiceHistory,
          viewSpace1, viewSpace2, viewSpace3, viewSpace4, viewSpace5, viewTop);
    }
    // The id is turned into its resource name for the message; the exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
