/*
 * Declares the profile screen's binding contract: eighteen view references and the included header
 * binding, all final and set once by the constructor, plus a mutable LoginViewModel reference.
 * ActivityMyProfileBindingImpl maps its inflated layout slots into this constructor's arguments
 * and then runs the rebinding. Of these views, that subclass sets content only on tvEmail, and it
 * rebinds header as a contained binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import soup.neumorphism.NeumorphButton;
import login.LoginViewModel;

/**
 * Base binding for the profile layout. It holds each view as a field plus the LoginViewModel
 * variable; a subclass supplies setViewModel and the binding logic.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnChangeEmail;

  @NonNull
  public final NeumorphButton btnVerifyEmail;

  @NonNull
  public final RelativeLayout contactUs;

  /**
   * This is the binding of an included header layout, not a view.
   */
  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivEmailVerify;

  @NonNull
  public final ImageView ivManageAddress;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final FrameLayout profileFrame;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rvManageAddress;

  @NonNull
  public final RelativeLayout rvNotification;

  @NonNull
  public final RelativeLayout rvProfile;

  /**
   * The only view here whose content ActivityMyProfileBindingImpl sets. Its text follows the view
   * model's txtEmail field and becomes null when the model or that field is null.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written by ActivityMyProfileBindingImpl.setViewModel, which also sets dirty bit 0x4 and
   * notifies property id 2. setVariable routes only variable id 2 to that setter.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged in its matching field.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnChangeEmail, NeumorphButton btnVerifyEmail, RelativeLayout contactUs,
      AppHeaderBinding header, ImageView ivContactUs, AppCompatImageView ivEmailVerify,
      ImageView ivManageAddress, ImageView ivNotification, ImageView ivProfile,
      LinearLayout liContent, FrameLayout profileFrame, RelativeLayout rlLogout,
      RelativeLayout rvManageAddress, RelativeLayout rvNotification, RelativeLayout rvProfile,
      TextView tvEmail, TextView tvMobileNo, TextView tvProfileName, TextView tvVersion) {
    // The shown subclass passes 2 here: slot 0 tracks header changes and slot 1 tracks the email
    // ObservableField.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEmail = btnChangeEmail;
    this.btnVerifyEmail = btnVerifyEmail;
    this.contactUs = contactUs;
    // The subclass calls setContainedBinding on this field right after super returns, so it must
    // be assigned here before that call.
    this.header = header;
    this.ivContactUs = ivContactUs;
    this.ivEmailVerify = ivEmailVerify;
    this.ivManageAddress = ivManageAddress;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.liContent = liContent;
    this.profileFrame = profileFrame;
    this.rlLogout = rlLogout;
    this.rvManageAddress = rvManageAddress;
    this.rvNotification = rvNotification;
    this.rvProfile = rvProfile;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvProfileName = tvProfileName;
    this.tvVersion = tvVersion;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind. A null model
   * is accepted and leaves the email text null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
