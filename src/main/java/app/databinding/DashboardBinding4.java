/*
 * Abstract base for a dashboard data binding that holds the layout's views as public final fields.
 * A subclass passes every view, plus a nested loading binding, through the single constructor,
 * which assigns each to its field once. Several parameters have different names from the fields
 * they fill, so argument order and names must be matched with care when the layout changes. The
 * view model reference is the only mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.viewmodel.activity.DashboardVM;

public abstract class DashboardBinding4 extends ViewDataBinding {

  /**
   * Filled from the constructor's cvBuyAmc argument.
   */
  public final LinearLayout buyAmcCard;

  /**
   * Filled from the constructor's cvCaseCount argument.
   */
  public final LinearLayout caseCountCard;

  public final FrameLayout dashboardFrame;

  /**
   * Filled from glDivider; dividerGuideline2 below is filled from glDivider2.
   */
  public final Guideline dividerGuideline;

  public final Guideline dividerGuideline2;

  public final AppCompatImageView iconBuyAmc;

  public final AppCompatImageView iconInstall;

  public final AppCompatImageView iconProduct;

  public final AppCompatImageView iconService;

  public final AppCompatImageView imgIcon;

  public final AppCompatImageView imgServiceHistory;

  /**
   * Filled from the constructor's cvInstallationRequest argument.
   */
  public final LinearLayout installationRequestCard;

  public final ImageView ivDropdown;

  public final ImageView ivProductImage;

  public final LinearLayout kentVerifyCard;

  /**
   * Not final and not assigned by the constructor, so it stays null until something else sets it.
   */
  public DashboardVM mViewModel;

  /**
   * Holds a nested binding rather than a view, so its own views are reached through this object.
   */
  public final LoadingBinding layoutProgress;

  public final LinearLayout liHome;

  public final LinearLayout liLanguage;

  public final LinearLayout liProfile;

  public final ConstraintLayout llAddProduct;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  /**
   * Filled from the constructor's cvMyProducts argument.
   */
  public final LinearLayout myProductsCard;

  public final LinearLayout ncvServiceHistory;

  public final TextView ntvWelcome;

  /**
   * Filled from cvProductInfo. It is the only CardView among the card fields; the other cards are
   * LinearLayouts.
   */
  public final CardView productInfoCard;

  public final RelativeLayout rlBottomLayout;

  public final LinearLayout rlDashboardTop;

  /**
   * Filled from the constructor's cvServiceRequest argument.
   */
  public final LinearLayout serviceRequestCard;

  public final LinearLayout sliderDots;

  public final ScrollView svLayout;

  public final TextView tvBuyAMCTitle;

  public final TextView tvDashboardProductCaseId;

  public final TextView tvDashboardProductDescription;

  public final TextView tvDashboardProductName;

  public final TextView tvKentVerifyTitle;

  public final TextView tvMultipleProductStatus;

  public final TextView tvMyProductTitle;

  public final TextView tvName;

  public final TextView tvReqInsTitle;

  public final TextView tvReqServiceTitle;

  public final TextView tvServiceHistoryTitle;

  public final TextView tvTotalCounts;

  public final View viewAddProduct;

  public final View viewFooter;

  public final ViewPager2 vpTickets;

  /**
   * Parameters are listed mostly alphabetically, with cv-prefixed cards first, while the fields
   * use other names. A caller must pass views in this exact order, because many parameters share a
   * type and a swap would compile without error.
   */
  public DashboardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvBuyAmc, LinearLayout cvCaseCount, LinearLayout cvInstallationRequest,
      LinearLayout cvKentVerify, LinearLayout cvMyProducts, CardView cvProductInfo,
      LinearLayout cvServiceRequest, FrameLayout dashboardFrame, Guideline glDivider,
      Guideline glDivider2, AppCompatImageView iconBuyAmc, AppCompatImageView iconInstall,
      AppCompatImageView iconProduct, AppCompatImageView iconService, AppCompatImageView imgIcon,
      AppCompatImageView imgServiceHistory, ImageView ivDropdown, ImageView ivProductImage,
      LoadingBinding layoutProgress, LinearLayout liHome, LinearLayout liLanguage,
      LinearLayout liProfile, ConstraintLayout llAddProduct, LinearLayout llFirst,
      LinearLayout llSecond, LinearLayout llThird, LinearLayout ncvServiceHistory,
      TextView ntvWelcome, RelativeLayout rlBottomLayout, LinearLayout rlDashboardTop,
      LinearLayout sliderDots, ScrollView svLayout, TextView tvBuyAMCTitle,
      TextView tvDashboardProductCaseId, TextView tvDashboardProductDescription,
      TextView tvDashboardProductName, TextView tvKentVerifyTitle, TextView tvMultipleProductStatus,
      TextView tvMyProductTitle, TextView tvName, TextView tvReqInsTitle, TextView tvReqServiceTitle,
      TextView tvServiceHistoryTitle, TextView tvTotalCounts, View viewAddProduct, View viewFooter,
      ViewPager2 vpTickets) {
    // _localFieldCount goes straight to the base class, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order below differs from the parameter order. Each field is still set exactly
    // once, so reordering these lines changes nothing.
    this.buyAmcCard = cvBuyAmc;
    this.caseCountCard = cvCaseCount;
    this.dashboardFrame = dashboardFrame;
    this.dividerGuideline = glDivider;
    this.dividerGuideline2 = glDivider2;
    this.iconBuyAmc = iconBuyAmc;
    this.iconInstall = iconInstall;
    this.iconProduct = iconProduct;
    this.iconService = iconService;
    this.imgIcon = imgIcon;
    this.installationRequestCard = cvInstallationRequest;
    this.ivDropdown = ivDropdown;
    this.ivProductImage = ivProductImage;
    this.kentVerifyCard = cvKentVerify;
    this.myProductsCard = cvMyProducts;
    // Stores the CardView argument under its card-style name.
    this.productInfoCard = cvProductInfo;
    this.llAddProduct = llAddProduct;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.ncvServiceHistory = ncvServiceHistory;
    this.imgServiceHistory = imgServiceHistory;
    this.serviceRequestCard = cvServiceRequest;
    this.liHome = liHome;
    this.liLanguage = liLanguage;
    this.liProfile = liProfile;
    this.tvMultipleProductStatus = tvMultipleProductStatus;
    this.sliderDots = sliderDots;
    this.layoutProgress = layoutProgress;
    this.tvName = tvName;
    this.ntvWelcome = ntvWelcome;
    this.rlDashboardTop = rlDashboardTop;
    this.rlBottomLayout = rlBottomLayout;
    this.tvMyProductTitle = tvMyProductTitle;
    this.tvTotalCounts = tvTotalCounts;
    this.svLayout = svLayout;
    this.tvReqServiceTitle = tvReqServiceTitle;
    this.viewFooter = viewFooter;
    this.tvKentVerifyTitle = tvKentVerifyTitle;
    this.tvBuyAMCTitle = tvBuyAMCTitle;
    this.tvServiceHistoryTitle = tvServiceHistoryTitle;
    this.tvReqInsTitle = tvReqInsTitle;
    this.viewAddProduct = viewAddProduct;
    // vpTickets is a ViewPager2, unlike the plain views around it.
    this.vpTickets = vpTickets;
    this.tvDashboardProductDescription = tvDashboardProductDescription;
    this.tvDashboardProductCaseId = tvDashboardProductCaseId;
    this.tvDashboardProductName = tvDashboardProductName;
  }
}
