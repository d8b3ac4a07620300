/*
 * Abstract data-binding base for the dashboard. It exposes a top area with profile picture, name
 * and welcome text, and request tiles for installation and service with their icons and titles. It
 * also exposes a bottom menu of home, language and profile entries, a FrameLayout container and a
 * ViewPager2. Every view field is final and set once in the constructor, so view references never
 * change for the binding's life. Only the ProfileViewModel can be replaced, through setViewModel,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardBinding extends ViewDataBinding {
  /**
   * Public view model reference used by layout expressions; unlike the view fields it is not
   * final, and it defaults to null until a view model is set.
   */
  public ProfileViewModel viewModel;

  @NonNull
  public final LinearLayout cvBottomMenu;

  @NonNull
  public final LinearLayout cvInstallationRequest;

  @NonNull
  public final LinearLayout cvNotifications;

  @NonNull
  public final LinearLayout cvProfile;

  @NonNull
  public final LinearLayout cvServiceRequest;

  @NonNull
  public final FrameLayout dashboardFrame;

  @NonNull
  public final AppCompatImageView iconInstall;

  @NonNull
  public final AppCompatImageView iconService;

  @NonNull
  public final LinearLayout liHome;

  @NonNull
  public final LinearLayout liLanguage;

  @NonNull
  public final LinearLayout liProfile;

  @NonNull
  public final TextView ntvWelcome;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlDashboardTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReqInsTitle;

  @NonNull
  public final TextView tvReqServiceTitle;

  @NonNull
  public final ViewPager2 vpRegistration;

  /**
   * Receives each view already resolved by the concrete subclass, in declared parameter order; the
   * base constructor runs first, so the root and local field count are registered before the
   * fields are stored.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvBottomMenu, LinearLayout cvInstallationRequest, LinearLayout cvNotifications,
      LinearLayout cvProfile, LinearLayout cvServiceRequest, FrameLayout dashboardFrame,
      AppCompatImageView iconInstall, AppCompatImageView iconService, LinearLayout liHome,
      LinearLayout liLanguage, LinearLayout liProfile, TextView ntvWelcome, CircleImageView profilePic,
      RelativeLayout rlBottomLayout, RelativeLayout rlDashboardTop, TextView tvName,
      TextView tvReqInsTitle, TextView tvReqServiceTitle, ViewPager2 vpRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottomMenu = cvBottomMenu;
    this.cvInstallationRequest = cvInstallationRequest;
    this.cvNotifications = cvNotifications;
    this.cvProfile = cvProfile;
    this.cvServiceRequest = cvServiceRequest;
    this.dashboardFrame = dashboardFrame;
    this.iconInstall = iconInstall;
    this.iconService = iconService;
    this.liHome = liHome;
    this.liLanguage = liLanguage;
    this.liProfile = liProfile;
    this.ntvWelcome = ntvWelcome;
    this.profilePic = profilePic;
    this.rlBottomLayout = rlBottomLayout;
    this.rlDashboardTop = rlDashboardTop;
    this.tvName = tvName;
    this.tvReqInsTitle = tvReqInsTitle;
    this.tvReqServiceTitle = tvReqServiceTitle;
    this.vpRegistration = vpRegistration;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
