/*
 * Defines a profile binding variant that adds a price-list row and an included progress layout to
 * the profile views. Its constructor hands the component, root and observer count to
 * ViewDataBinding, then stores each argument in the same-named final field; a subclass does the
 * rebinding. Unlike ActivityMyProfileBinding, it declares no abstract setViewModel, and its
 * view-model field is not marked @Bindable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.MyProfileVM;

import soup.neumorphism.NeumorphButton;

/**
 * Holds the view references for the profile layout, each assigned once in the constructor. header
 * and layoutProgress are bindings of included layouts, not views. mViewModel is a plain field with
 * no setter in this class.
 */
public abstract class ActivityMyProfileNewBinding extends ViewDataBinding {

  @NonNull
  public final NeumorphButton btnChangeEmail;

  @NonNull
  public final NeumorphButton btnVerifyEmail;

  @NonNull
  public final RelativeLayout contactUs;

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

  /**
   * Icon of the price-list row. This row and its icon do not exist in ActivityMyProfileBinding.
   */
  @NonNull
  public final ImageView ivPriceList;

  @NonNull
  public final ImageView ivProfile;

  /**
   * A nested binding with its own dirty flags. A subclass has to register it with
   * setContainedBinding and pass on the lifecycle owner and invalidateAll, as
   * ActivityMyProductBindingImpl does for its own progress include.
   */
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final RelativeLayout priceList;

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

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvVersion;

  public MyProfileVM mViewModel;

  /**
   * Parameters follow the alphabetical field order. Callers must keep that order exactly: several
   * parameters share a type (RelativeLayout, ImageView, TextView), so a swap would still compile
   * but bind the wrong view.
   */
  public ActivityMyProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnChangeEmail, NeumorphButton btnVerifyEmail, RelativeLayout contactUs,
      AppHeaderBinding header, ImageView ivContactUs, AppCompatImageView ivEmailVerify,
      ImageView ivManageAddress, ImageView ivNotification, ImageView ivPriceList,
      ImageView ivProfile, ProgressLayoutBinding layoutProgress, LinearLayout liContent,
      RelativeLayout priceList, FrameLayout profileFrame, RelativeLayout rlLogout,
      RelativeLayout rvManageAddress, RelativeLayout rvNotification, RelativeLayout rvProfile,
      TextView tvEmail, TextView tvMobileNo, TextView tvProfileName, TextView tvVersion) {
    // This must come first in the constructor. _localFieldCount is the number of observable fields
    // the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEmail = btnChangeEmail;
    this.btnVerifyEmail = btnVerifyEmail;
    this.contactUs = contactUs;
    this.header = header;
    this.ivContactUs = ivContactUs;
    this.ivEmailVerify = ivEmailVerify;
    this.ivManageAddress = ivManageAddress;
    this.ivNotification = ivNotification;
    this.ivPriceList = ivPriceList;
    this.ivProfile = ivProfile;
    // Both nested bindings are stored before any subclass code runs, so a subclass constructor can
    // register them as soon as super returns.
    this.layoutProgress = layoutProgress;
    this.liContent = liContent;
    this.priceList = priceList;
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
}
