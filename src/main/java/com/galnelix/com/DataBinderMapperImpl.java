/*
 * Turns an inflated view and its R.layout id into this app's matching ViewDataBinding.
 * INTERNAL_LAYOUT_ID_LOOKUP first swaps the resource id for a small internal id. That id picks one
 * of three createBindingGroup methods by blocks of fifty, and the case there compares the view's
 * tag with one exact string before it either constructs the binding or throws. LayoutTagLookup
 * maps a tag string back to its resource id, and InnerBrLookup names binding variable ids. All
 * three tables are filled once by static initializers and only read here, so a layout is reachable
 * only when its constant, its lookup entries and its case in the right group agree.
 */
package com.galnelix.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AmcDetailsBinding;
import app.databinding.ItemProductListVerifyProductBindingImpl;
import app.databinding.ItemProductListNewBindingImpl;
import app.databinding.ProfileItemBinding;
import app.databinding.InstallationFormBinding;
import app.databinding.ServiceProductsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DeleteAccountInfoBinding;
import app.databinding.MyProfileBinding;
import app.databinding.ScanManualVerificationBinding;
import app.databinding.HeaderLottieBinding;
import app.databinding.InstallationAddressListBottomsheetBinding;
import app.databinding.InstallationRequestProductsBinding;
import app.databinding.ServiceRequestProductsBinding;
import app.databinding.AddressDefaultItemBinding;
import app.databinding.LinearItemBinding;
import app.databinding.ActivityAddProductListNewBindingImpl;
import app.databinding.ActivityInstallationBindingImpl;
import app.databinding.HeaderWebViewBinding;
import app.databinding.ProductStatusBinding;
import app.databinding.BottomsheetInstallationProductListBindingImpl;
import app.databinding.LocationInfoBinding;
import app.databinding.ProductImageBinding;
import app.databinding.CardListBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.AddProductNewBinding;
import app.databinding.ScanProductNotVerifyBinding;
import app.databinding.UninstallationBinding;
import app.databinding.ActivityUnInstallationReInstallationBindingImpl;
import app.databinding.ReportedProblemListBottomsheetBinding;
import app.databinding.PricingItemBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ActivityNotificationNewBindingImpl;
import app.databinding.AmcListBinding;
import app.databinding.ItemServiceProductListNewBindingImpl;
import app.databinding.InstallationRequestBinding;
import app.databinding.ScanVerificationBinding;
import app.databinding.UpdateNumberNewBinding;
import app.databinding.FormLayoutBinding;
import app.databinding.ManageAddressBinding;
import app.databinding.SerialNotesBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.AddProductsBinding;
import app.databinding.StatusListBinding;
import app.databinding.ItemTicketsDashboardVpBindingImpl;
import app.databinding.ActivityKentVerifyBindingImpl;
import app.databinding.ScreenWithHeaderBinding;
import app.databinding.ActivityUpdateNumberOtpktBindingImpl;
import app.databinding.CalendarViewBindingImpl;
import app.databinding.FormFragmentBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.FragmentMyProductDetailsBindingImpl;
import app.databinding.ActivityBuyAmcActivityBindingImpl;
import app.databinding.SelectCountryCodeBinding;
import app.databinding.HeaderIncludeBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.MyProductsFragmentBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.HeaderScreenBinding;
import app.databinding.ActivityLanguageNewBindingImpl;
import app.databinding.ActivityProductNotVerifiedBindingImpl;
import app.databinding.ActivityServiceHistoryBindingImpl;
import app.databinding.ActivityUpdateProfileNewBindingImpl;
import app.databinding.ItemDeleteIconBinding;
import app.databinding.AuthActionBinding;
import app.databinding.FragmentBuyAmcDescriptionBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.AnimationBinding;
import app.databinding.ActivityLoginNeumorphismBindingImpl;
import app.databinding.ActivityProductVerifiedBindingImpl;
import app.databinding.ActivityServiceHistoryKtBindingImpl;
import app.databinding.ActivityMyProfileBindingImpl;
import app.databinding.FragmentVerificationBinding;
import app.databinding.ProductBannerBinding;
import app.databinding.BuyAmcDetailBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.ActivityManageAddressNewBindingImpl;
import app.databinding.ActivityProductVerifyBindingImpl;
import app.databinding.ActivityServiceRequestNeumorphismBindingImpl;
import app.databinding.ActivityVerificationNewBindingImpl;
import app.databinding.CheckableButtonBinding;
import app.databinding.ActivityCaseHistoryBindingImpl;
import app.databinding.ButtonPanelBinding;
import app.databinding.FormBinding;
import app.databinding.WarrantyDetailBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActivityReInstallationBindingImpl;
import app.databinding.ActivityServiceRequestNewBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemAmcListViewBindingImpl;
import app.databinding.ActivityCaseTrackBindingImpl;
import app.databinding.ButtonImageBinding;
import app.databinding.FragmentBuyAmcListBindingImpl;
import app.databinding.FragmentProductNotAvailableBindingImpl;
import app.databinding.ActivityMyProductBindingImpl;
import app.databinding.ActivityReInstallationRequestBindingImpl;
import app.databinding.FrameRiBaseBindingImpl;
import app.databinding.ActivityRequestInstallationBindingImpl;
import app.databinding.CellAmcHistoryBindingImpl;
import app.databinding.ShowSuccessMessageBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.HomeActionsBinding;
import app.databinding.InputFormBinding;
import app.databinding.TicketsBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ActivityMyProductsBindingImpl;
import app.databinding.ActivitySignupKTBindingImpl;
import app.databinding.BottomsheetDeleteWarningBindingImpl;
import app.databinding.LottieAnimationBinding;
import app.databinding.FragmentAddAddressNewBindingImpl;
import app.databinding.ItemReportedProblemNewBindingImpl;
import app.databinding.ActivitySampleBindingImpl;
import app.databinding.ActivitySplashNeumorphismBindingImpl;
import app.databinding.BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl;
import app.databinding.AmcStatusBinding;
import app.databinding.FragmentServiceRequestProblemBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.FragmentAmcDescriptionBindingImpl;

/**
 * Each override answers one question from the data binding runtime: which binding to build for one
 * root view or for an array of them, which layout a tag string names, which name a BR id has, and
 * which other mappers to consult. The LAYOUT_ constants are private internal ids. Only their
 * values matter, and each must be unique and above 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a resource id it does not
   * hold, and getDataBinder treats anything not above 0 as an unknown layout. This id gives (1 -
   * 1) / 50 = 0, so its case lives in createBindingGroupZero.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTLISTNEW = 1;

  /**
   * Paired with activity_add_product_new, yet its case builds AddProductNewBinding. A constant
   * only has to be unique and fall in the right block of fifty; nothing ties it to a class name.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTNEW = 2;

  /**
   * Ids 1 to 50 form group zero. If the case for this id sat in another group's switch it would
   * never be reached, and getDataBinder would hand back null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCTS = 3;

  /**
   * The case for this id builds HeaderScreenBinding, so the binding class for a layout can't be
   * found from the layout's name. The switch case is the only place that pairs them.
   */
  private static final int LAYOUT_ACTIVITYBUYAMC = 4;

  /**
   * Distinct from id 4 although both layout names start with activity_buy_amc. Each has its own
   * resource id, tag and binding class, which here is ActivityBuyAmcActivityBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBUYAMCACTIVITY = 5;

  /**
   * Its case builds AnimationBinding. To change which binding this layout gets, edit that case;
   * the number itself can stay as it is.
   */
  private static final int LAYOUT_ACTIVITYBUYAMCPAYMENTSUCCESSANDFAILED = 6;

  /**
   * activity_case_history and activity_case_track, ids 7 and 8, each build their own Impl class.
   * Both ids give an index of 0 under (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYCASEHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCASETRACK = 8;

  /**
   * Mapped to HomeActionsBinding in group zero, since (9 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERCARE = 9;

  /**
   * Its case builds ActivityDashboardBinding from the package databinding. The name is written in
   * full there because every imported binding comes from app.databinding.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 10;

  /**
   * activity_dashboard_neumorphism builds HomeFragmentBinding, a different class from the one
   * built for activity_dashboard at id 10.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDNEUMORPHISM = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTINFONEW = 12;

  /**
   * activity_installation builds ActivityInstallationBindingImpl. activity_request_installation at
   * 35 is a separate layout with its own tag and class.
   */
  private static final int LAYOUT_ACTIVITYINSTALLATION = 13;

  private static final int LAYOUT_ACTIVITYINSTALLATIONREQUESTNEUMORPHISM = 14;

  /**
   * The constant keeps the layout's spelling installtion. The R.layout name, the tag literal and
   * LayoutTagLookup's key must match letter for letter, because the tag test is an exact
   * String.equals.
   */
  private static final int LAYOUT_ACTIVITYINSTALLTIONREQUEST = 15;

  private static final int LAYOUT_ACTIVITYKENTVERIFY = 16;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 17;

  private static final int LAYOUT_ACTIVITYLANGUAGENEW = 18;

  /**
   * activity_login_neumorphism builds ActivityLoginNeumorphismBindingImpl; (19 - 1) / 50 = 0 keeps
   * it in group zero.
   */
  private static final int LAYOUT_ACTIVITYLOGINNEUMORPHISM = 19;

  private static final int LAYOUT_ACTIVITYMANAGEADDRESSNEW = 20;

  /**
   * activity_manual_verification builds SerialNotesBinding, while
   * activity_scan_manual_verification at 37 builds ScanManualVerificationBinding. The two similar
   * names are separate layouts.
   */
  private static final int LAYOUT_ACTIVITYMANUALVERIFICATION = 21;

  /**
   * Ids 22 and 23 differ only by a trailing s in the layout name, activity_my_product and
   * activity_my_products, and they build different Impl classes.
   */
  private static final int LAYOUT_ACTIVITYMYPRODUCT = 22;

  private static final int LAYOUT_ACTIVITYMYPRODUCTS = 23;

  /**
   * activity_my_profile builds ActivityMyProfileBindingImpl, and activity_my_profile_new at 25
   * builds MyProfileBinding.
   */
  private static final int LAYOUT_ACTIVITYMYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYMYPROFILENEW = 25;

  /**
   * activity_new_promotion builds HeaderWebViewBinding. As with most ids here, the constant's name
   * follows the layout, not the class.
   */
  private static final int LAYOUT_ACTIVITYNEWPROMOTION = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONNEW = 27;

  /**
   * activity_product_amc builds ScreenWithHeaderBinding in group zero.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTAMC = 28;

  /**
   * Its case builds app.databinding.ActivityProductNotFoundKtBindingImpl under its full name. That
   * is the same package as the imported bindings.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTNOTFOUNDKT = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTNOTVERIFIED = 30;

  /**
   * activity_product_verified and activity_product_verify, ids 31 and 32, build
   * ActivityProductVerifiedBindingImpl and ActivityProductVerifyBindingImpl respectively.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTVERIFIED = 31;

  private static final int LAYOUT_ACTIVITYPRODUCTVERIFY = 32;

  /**
   * activity_re_installation and activity_re_installation_request, ids 33 and 34, each build their
   * own Impl class.
   */
  private static final int LAYOUT_ACTIVITYREINSTALLATION = 33;

  private static final int LAYOUT_ACTIVITYREINSTALLATIONREQUEST = 34;

  private static final int LAYOUT_ACTIVITYREQUESTINSTALLATION = 35;

  private static final int LAYOUT_ACTIVITYSAMPLE = 36;

  private static final int LAYOUT_ACTIVITYSCANMANUALVERIFICATION = 37;

  /**
   * Ids 38 and 39 belong to activity_scan_product_not_verified and
   * activity_scan_product_not_verify, which build ProductStatusBinding and
   * ScanProductNotVerifyBinding. A view whose tag names one of them but arrives with the other's
   * layout id throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFIED = 38;

  private static final int LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFY = 39;

  private static final int LAYOUT_ACTIVITYSCANPRODUCTVERIFICATION = 40;

  /**
   * activity_scanner builds app.databinding.ScanQrCardBinding, named in full in its case because
   * it isn't imported.
   */
  private static final int LAYOUT_ACTIVITYSCANNER = 41;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYCODE = 42;

  /**
   * activity_service_history and activity_service_history_kt, ids 43 and 44, have separate tags
   * and separate Impl classes.
   */
  private static final int LAYOUT_ACTIVITYSERVICEHISTORY = 43;

  private static final int LAYOUT_ACTIVITYSERVICEHISTORYKT = 44;

  private static final int LAYOUT_ACTIVITYSERVICEREQUESTNEUMORPHISM = 45;

  /**
   * activity_service_request_new builds ActivityServiceRequestNewBindingImpl, and
   * activity_service_request_neumorphism at 45 builds
   * ActivityServiceRequestNeumorphismBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSERVICEREQUESTNEW = 46;

  private static final int LAYOUT_ACTIVITYSHOWSUCCESS = 47;

  /**
   * activity_signup_k_t is a separate layout from activity_signup at 150. That one sits in group
   * two and builds a class from the package databinding.
   */
  private static final int LAYOUT_ACTIVITYSIGNUPKT = 48;

  private static final int LAYOUT_ACTIVITYSPLASHNEUMORPHISM = 49;

  /**
   * (50 - 1) / 50 = 0, so 50 is the last id of group zero, and its case closes
   * createBindingGroupZero.
   */
  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 50;

  /**
   * (51 - 1) / 50 = 1, the first id of group one. Renumbering any constant across a multiple of
   * fifty means moving its case to the other switch.
   */
  private static final int LAYOUT_ACTIVITYUNINSTALLATIONANDREINSTALLATION = 51;

  private static final int LAYOUT_ACTIVITYUNINSTALLATIONREINSTALLATION = 52;

  /**
   * activity_update_number_otp_new builds UpdateNumberNewBinding, and activity_update_number_otpkt
   * at 54 builds ActivityUpdateNumberOtpktBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUPDATENUMBEROTPNEW = 53;

  private static final int LAYOUT_ACTIVITYUPDATENUMBEROTPKT = 54;

  /**
   * Its case builds databinding.UpdateProfileBinding, from the package databinding rather than
   * app.databinding.
   */
  private static final int LAYOUT_ACTIVITYUPDATEPROFILEKT = 55;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILENEW = 56;

  /**
   * activity_verification_neumorphism builds FragmentVerificationBinding, and
   * activity_verification_new at 58 builds ActivityVerificationNewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATIONNEUMORPHISM = 57;

  private static final int LAYOUT_ACTIVITYVERIFICATIONNEW = 58;

  /**
   * app_header_layout builds ItemTitleBinding; (59 - 1) / 50 = 1 puts it in group one.
   */
  private static final int LAYOUT_APPHEADERLAYOUT = 59;

  /**
   * bottom_sheet_force_update builds ProgressOverlayBinding. Its name is written with
   * bottom_sheet, while the ids after it are written with bottomsheet as one word.
   */
  private static final int LAYOUT_BOTTOMSHEETFORCEUPDATE = 60;

  private static final int LAYOUT_BOTTOMSHEETDELETEWARNING = 61;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTOPENCASEREQUESTDETAILSNEW = 62;

  /**
   * bottomsheet_installation_address_list and bottomsheet_installation_product_list, ids 63 and
   * 64, build InstallationAddressListBottomsheetBinding and
   * BottomsheetInstallationProductListBindingImpl.
   */
  private static final int LAYOUT_BOTTOMSHEETINSTALLATIONADDRESSLIST = 63;

  private static final int LAYOUT_BOTTOMSHEETINSTALLATIONPRODUCTLIST = 64;

  private static final int LAYOUT_BOTTOMSHEETREPORTEDPROBLEMLIST = 65;

  /**
   * Keeps the layout's spelling botton_sheet_update, which the tag literal and the LayoutTagLookup
   * key repeat exactly. It builds FormLayoutBinding.
   */
  private static final int LAYOUT_BOTTONSHEETUPDATE = 66;

  /**
   * (67 - 1) / 50 = 1, so the single-view calendar case sits in createBindingGroupOne. The View[]
   * overload tests this constant directly and does no group split.
   */
  private static final int LAYOUT_CALENDARVIEW = 67;

  private static final int LAYOUT_CELLAMCHISTORY = 68;

  /**
   * cell_country_code builds AuthActionBinding, and cell_amc_history at 68 builds
   * CellAmcHistoryBindingImpl.
   */
  private static final int LAYOUT_CELLCOUNTRYCODE = 69;

  private static final int LAYOUT_DATEPICKERDIALOG = 70;

  /**
   * dialog_payment_failure at 71 and payment_failure at 127 are two layouts with two ids. They
   * build ButtonImageBinding and ActionButtonBinding.
   */
  private static final int LAYOUT_DIALOGPAYMENTFAILURE = 71;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 72;

  /**
   * fragment_add_address builds InputFormBinding, and fragment_add_address_new builds
   * FragmentAddAddressNewBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESSNEW = 73;

  private static final int LAYOUT_FRAGMENTAMCDESCRIPTION = 74;

  private static final int LAYOUT_FRAGMENTAMCDETAIL = 75;

  private static final int LAYOUT_FRAGMENTAMCINFORMATION = 76;

  private static final int LAYOUT_FRAGMENTAMCLISTING = 77;

  /**
   * fragment_bottom_sheet_checked_common builds StatusListBinding, and
   * fragment_bottom_sheet_select_amc_common at 79 builds RecyclerListBinding.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCHECKEDCOMMON = 78;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTAMCCOMMON = 79;

  /**
   * fragment_buy_amc_bottom builds ProfileScreenBinding.
   */
  private static final int LAYOUT_FRAGMENTBUYAMCBOTTOM = 80;

  private static final int LAYOUT_FRAGMENTBUYAMCDESCRIPTION = 81;

  private static final int LAYOUT_FRAGMENTBUYAMCDETAILS = 82;

  /**
   * fragment_buy_amc_information builds FormBinding, while fragment_amc_information at 76 builds
   * InfoPanelBinding.
   */
  private static final int LAYOUT_FRAGMENTBUYAMCINFORMATION = 83;

  private static final int LAYOUT_FRAGMENTBUYAMCLIST = 84;

  private static final int LAYOUT_FRAGMENTERRORAPIDIALOG = 85;

  /**
   * fragment_failed_amc builds AmcStatusBinding, and so does fragment_success_amc at 102. The two
   * ids fall in groups one and two, so that class is constructed in two switches.
   */
  private static final int LAYOUT_FRAGMENTFAILEDAMC = 86;

  private static final int LAYOUT_FRAGMENTINSTALLATIONREQUESTPRODUCTS = 87;

  private static final int LAYOUT_FRAGMENTLOCATIONINFONEW = 88;

  /**
   * fragment_logout_bottom builds PricingItemBinding.
   */
  private static final int LAYOUT_FRAGMENTLOGOUTBOTTOM = 89;

  private static final int LAYOUT_FRAGMENTMANAGEADDRESSNEW = 90;

  private static final int LAYOUT_FRAGMENTMYPRODUCTDETAILS = 91;

  /**
   * fragment_my_products builds MyProductsFragmentBinding, and fragment_my_product_details at 91
   * builds FragmentMyProductDetailsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMYPRODUCTS = 92;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 93;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSNEW = 94;

  /**
   * fragment_product_details builds WarrantyDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE = 96;

  /**
   * fragment_request_details builds TicketsBinding; (97 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTREQUESTDETAILS = 97;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTPROBLEM = 98;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTS = 99;

  /**
   * (100 - 1) / 50 = 1, the last id of group one.
   */
  private static final int LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTSNEW = 100;

  /**
   * (101 - 1) / 50 = 2, the first id of group two. From here on, every case is in
   * createBindingGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTSINGLEBUTTONBOTTOM = 101;

  private static final int LAYOUT_FRAGMENTSUCCESSAMC = 102;

  /**
   * fragment_update_email builds FormFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 103;

  private static final int LAYOUT_FRAMERIBASE = 104;

  private static final int LAYOUT_ITEMADDPRODUCTLISTNEW = 105;

  private static final int LAYOUT_ITEMALLPRODUCTLISTNEW = 106;

  private static final int LAYOUT_ITEMAMCBOTTOMSHEET = 107;

  private static final int LAYOUT_ITEMAMCLISTVIEW = 108;

  /**
   * item_bottomsheet_common builds CheckableItemBinding, the same class that checked_item at 152
   * builds.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETCOMMON = 109;

  private static final int LAYOUT_ITEMINSTALLATIONADDRESSNEW = 110;

  private static final int LAYOUT_ITEMINSTALLATIONALLPRODUCTLISTNEW = 111;

  private static final int LAYOUT_ITEMINSTALLATIONMYPRODUCTLISTNEW = 112;

  /**
   * item_manage_address_new builds ProductInfoBinding, and item_installation_address_new at 110
   * builds AddressDefaultItemBinding.
   */
  private static final int LAYOUT_ITEMMANAGEADDRESSNEW = 113;

  private static final int LAYOUT_ITEMOPENCASEDASHBOARDVPNEW = 114;

  private static final int LAYOUT_ITEMPRODUCTLIST = 115;

  private static final int LAYOUT_ITEMPRODUCTLISTAMC = 116;

  private static final int LAYOUT_ITEMPRODUCTLISTNEW = 117;

  private static final int LAYOUT_ITEMPRODUCTLISTVERIFYPRODUCT = 118;

  private static final int LAYOUT_ITEMREPORTEDPROBLEMNEW = 119;

  private static final int LAYOUT_ITEMSELECTIONLANGUAGENEW = 120;

  private static final int LAYOUT_ITEMSERVICEHISTORY = 121;

  private static final int LAYOUT_ITEMSERVICEPRODUCTLISTNEW = 122;

  /**
   * item_tickets_dashboard_vp builds ItemTicketsDashboardVpBindingImpl, while
   * item_open_case_dashboard_vp_new at 114 builds ScrollContentBinding.
   */
  private static final int LAYOUT_ITEMTICKETSDASHBOARDVP = 123;

  private static final int LAYOUT_ITEMVERIFICATIONPRODUCTLIST = 124;

  /**
   * layout_no_data builds EmptyStateBinding, and layout_progress builds ProgressLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTNODATA = 125;

  /**
   * 126 ends the unbroken run that starts at 1. The next id, 127, is declared below the shop
   * block.
   */
  private static final int LAYOUT_LAYOUTPROGRESS = 126;

  /**
   * Resumes at 128 because 127 is taken by LAYOUT_PAYMENTFAILURE; (128 - 1) / 50 = 2, so this id
   * is in group two.
   */
  private static final int LAYOUT_INSTALLATIONMYPRODUCTLISTBOTTOMSHEET = 128;

  /**
   * update_name_fragment builds app.databinding.UpdateNameFragmentBinding, named in full in its
   * case.
   */
  private static final int LAYOUT_UPDATENAMEFRAGMENT = 129;

  /**
   * installation_new_product_list_dialog builds a class from the package databinding, written in
   * full in its case.
   */
  private static final int LAYOUT_INSTALLATIONNEWPRODUCTLISTDIALOG = 130;

  /**
   * 131 is the last id before a gap. No constant uses 132 to 139, which is harmless because ids
   * only need to be unique and positive.
   */
  private static final int LAYOUT_ADDNEWPRODUCT = 131;

  // The shop screens and the V2 sign-in (hand-made bindings in package databinding).
  private static final int LAYOUT_ACTIVITYSHOPLOGIN = 140;
  /**
   * Each id from 140 to 152 gives a group index of 2 or 3 and lands in createBindingGroupTwo. For
   * 141, (141 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SHOPRESETPASSWORD = 141;
  private static final int LAYOUT_SHOPORDERLIST = 142;
  private static final int LAYOUT_ACTIVITYSHOPORDERDETAIL = 143;
  private static final int LAYOUT_SHOPTRACKORDERWEBVIEW = 144;
  /**
   * Its case builds app.databinding.FragmentShopCategorySpecificListBinding, while the other shop
   * cases build classes from the package databinding.
   */
  private static final int LAYOUT_FRAGMENTSHOPCATEGORYSPECIFICLIST = 145;
  private static final int LAYOUT_FRAGMENTSHOPSEARCHALLPRODUCTLIST = 146;
  private static final int LAYOUT_FRAGMENTSHOPDASHBOARD = 147;
  /**
   * Paired with R.layout.layout_7f0d00d5 and the tag layout/layout_7f0d00d5_0, whose case builds
   * databinding.ShopProductDetailBinding. Lookups go by numbers and tag strings, so the constant's
   * name has no effect.
   */
  private static final int LAYOUT_SHOPPRODUCTDETAIL = 148;
  private static final int LAYOUT_FRAGMENTSHOPCARTDETAIL = 149;
  /**
   * (150 - 1) / 50 = 2, so this id is in group two. activity_signup is not activity_signup_k_t at
   * 48.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 150;
  /**
   * Its case builds databinding.InstallationRequestBinding. That is a different class from the
   * imported app.databinding.InstallationRequestBinding used for activity_installtion_request at
   * 15.
   */
  private static final int LAYOUT_LAYOUT7F0D002E = 151;
  /**
   * (152 - 1) / 50 = 3, the highest id. getDataBinder's >= 2 test still routes it to
   * createBindingGroupTwo.
   */
  private static final int LAYOUT_CHECKEDITEM = 152;

  /**
   * Highest id in use. Group two also takes the ids above 150.
   */
  private static final int LAYOUT_PAYMENTFAILURE = 127;

  /**
   * Keys are R.layout resource ids, and values are the internal ids above. 127 is only the
   * starting capacity; the array grows as the static block adds more. No entry maps to 0, since 0
   * is what get returns for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // A layout missing from these puts makes getDataBinder return null without reading the tag,
    // even if a case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_list_new, LAYOUT_ACTIVITYADDPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_new, LAYOUT_ACTIVITYADDPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_products, LAYOUT_ACTIVITYADDPRODUCTS);
    // activity_buy_amc and activity_buy_amc_activity are separate keys, mapped to 4 and 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_amc, LAYOUT_ACTIVITYBUYAMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_amc_activity, LAYOUT_ACTIVITYBUYAMCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_amc_payment_success_and_failed, LAYOUT_ACTIVITYBUYAMCPAYMENTSUCCESSANDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_history, LAYOUT_ACTIVITYCASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_track, LAYOUT_ACTIVITYCASETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customercare, LAYOUT_ACTIVITYCUSTOMERCARE);
    // SparseIntArray keeps its keys sorted by resource id, so the order of these puts has no
    // effect on lookups. Putting the same key twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_neumorphism, LAYOUT_ACTIVITYDASHBOARDNEUMORPHISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_info_new, LAYOUT_ACTIVITYDELETEACCOUNTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installation, LAYOUT_ACTIVITYINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installation_request_neumorphism, LAYOUT_ACTIVITYINSTALLATIONREQUESTNEUMORPHISM);
    // The key is R.layout.activity_installtion_request, spelled as the layout is, and it maps to
    // 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installtion_request, LAYOUT_ACTIVITYINSTALLTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kent_verify, LAYOUT_ACTIVITYKENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_new, LAYOUT_ACTIVITYLANGUAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_neumorphism, LAYOUT_ACTIVITYLOGINNEUMORPHISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_address_new, LAYOUT_ACTIVITYMANAGEADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_verification, LAYOUT_ACTIVITYMANUALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_product, LAYOUT_ACTIVITYMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_products, LAYOUT_ACTIVITYMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile_new, LAYOUT_ACTIVITYMYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_promotion, LAYOUT_ACTIVITYNEWPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_new, LAYOUT_ACTIVITYNOTIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_amc, LAYOUT_ACTIVITYPRODUCTAMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_not_found_kt, LAYOUT_ACTIVITYPRODUCTNOTFOUNDKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_not_verified, LAYOUT_ACTIVITYPRODUCTNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_verified, LAYOUT_ACTIVITYPRODUCTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_verify, LAYOUT_ACTIVITYPRODUCTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_installation, LAYOUT_ACTIVITYREINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_installation_request, LAYOUT_ACTIVITYREINSTALLATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_installation, LAYOUT_ACTIVITYREQUESTINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample, LAYOUT_ACTIVITYSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_manual_verification, LAYOUT_ACTIVITYSCANMANUALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_not_verified, LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_not_verify, LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_verification, LAYOUT_ACTIVITYSCANPRODUCTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country_code, LAYOUT_ACTIVITYSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_history, LAYOUT_ACTIVITYSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_history_kt, LAYOUT_ACTIVITYSERVICEHISTORYKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_request_neumorphism, LAYOUT_ACTIVITYSERVICEREQUESTNEUMORPHISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_request_new, LAYOUT_ACTIVITYSERVICEREQUESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_success, LAYOUT_ACTIVITYSHOWSUCCESS);
    // R.layout.activity_signup_k_t maps to 48, in group zero.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_k_t, LAYOUT_ACTIVITYSIGNUPKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_neumorphism, LAYOUT_ACTIVITYSPLASHNEUMORPHISM);
    // Last entry of group zero, id 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    // First entry of group one, id 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_installation_and_re_installation, LAYOUT_ACTIVITYUNINSTALLATIONANDREINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_installation_re_installation, LAYOUT_ACTIVITYUNINSTALLATIONREINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_number_otp_new, LAYOUT_ACTIVITYUPDATENUMBEROTPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_number_otpkt, LAYOUT_ACTIVITYUPDATENUMBEROTPKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile_kt, LAYOUT_ACTIVITYUPDATEPROFILEKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile_new, LAYOUT_ACTIVITYUPDATEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_neumorphism, LAYOUT_ACTIVITYVERIFICATIONNEUMORPHISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_new, LAYOUT_ACTIVITYVERIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_layout, LAYOUT_APPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_force_update, LAYOUT_BOTTOMSHEETFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_delete_warning, LAYOUT_BOTTOMSHEETDELETEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_fragment_open_case_request_details_new, LAYOUT_BOTTOMSHEETFRAGMENTOPENCASEREQUESTDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_installation_address_list, LAYOUT_BOTTOMSHEETINSTALLATIONADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_installation_product_list, LAYOUT_BOTTOMSHEETINSTALLATIONPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_reported_problem_list, LAYOUT_BOTTOMSHEETREPORTEDPROBLEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.botton_sheet_update, LAYOUT_BOTTONSHEETUPDATE);
    // Both getDataBinder overloads read this entry first. Without it, neither path reaches the
    // calendar cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view, LAYOUT_CALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_amc_history, LAYOUT_CELLAMCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_country_code, LAYOUT_CELLCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
    // dialog_payment_failure maps to 71. The separate payment_failure layout maps to 127 at the
    // end of this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_failure, LAYOUT_DIALOGPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_new, LAYOUT_FRAGMENTADDADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_description, LAYOUT_FRAGMENTAMCDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_detail, LAYOUT_FRAGMENTAMCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_information, LAYOUT_FRAGMENTAMCINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_listing, LAYOUT_FRAGMENTAMCLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_checked_common, LAYOUT_FRAGMENTBOTTOMSHEETCHECKEDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_select_amc_common, LAYOUT_FRAGMENTBOTTOMSHEETSELECTAMCCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_amc_bottom, LAYOUT_FRAGMENTBUYAMCBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_amc_description, LAYOUT_FRAGMENTBUYAMCDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_amc_details, LAYOUT_FRAGMENTBUYAMCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_amc_information, LAYOUT_FRAGMENTBUYAMCINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_amc_list, LAYOUT_FRAGMENTBUYAMCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_api_dialog, LAYOUT_FRAGMENTERRORAPIDIALOG);
    // fragment_failed_amc maps to 86 in group one, while fragment_success_amc maps to 102 in group
    // two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failed_amc, LAYOUT_FRAGMENTFAILEDAMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installation_request_products, LAYOUT_FRAGMENTINSTALLATIONREQUESTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_info_new, LAYOUT_FRAGMENTLOCATIONINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_bottom, LAYOUT_FRAGMENTLOGOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_address_new, LAYOUT_FRAGMENTMANAGEADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product_details, LAYOUT_FRAGMENTMYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_products, LAYOUT_FRAGMENTMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_new, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_not_available, LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_details, LAYOUT_FRAGMENTREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_problem, LAYOUT_FRAGMENTSERVICEREQUESTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_products, LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTS);
    // Id 100, the last of group one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_products_new, LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTSNEW);
    // Id 101, the first of group two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_button_bottom, LAYOUT_FRAGMENTSINGLEBUTTONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_amc, LAYOUT_FRAGMENTSUCCESSAMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_ri_base, LAYOUT_FRAMERIBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_list_new, LAYOUT_ITEMADDPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_product_list_new, LAYOUT_ITEMALLPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amc_bottomsheet, LAYOUT_ITEMAMCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amc_list_view, LAYOUT_ITEMAMCLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_common, LAYOUT_ITEMBOTTOMSHEETCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installation_address_new, LAYOUT_ITEMINSTALLATIONADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installation_all_product_list_new, LAYOUT_ITEMINSTALLATIONALLPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installation_my_product_list_new, LAYOUT_ITEMINSTALLATIONMYPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_address_new, LAYOUT_ITEMMANAGEADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_case_dashboard_vp_new, LAYOUT_ITEMOPENCASEDASHBOARDVPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_amc, LAYOUT_ITEMPRODUCTLISTAMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_new, LAYOUT_ITEMPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_verify_product, LAYOUT_ITEMPRODUCTLISTVERIFYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reported_problem_new, LAYOUT_ITEMREPORTEDPROBLEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_language_new, LAYOUT_ITEMSELECTIONLANGUAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_history, LAYOUT_ITEMSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_product_list_new, LAYOUT_ITEMSERVICEPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tickets_dashboard_vp, LAYOUT_ITEMTICKETSDASHBOARDVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_product_list, LAYOUT_ITEMVERIFICATIONPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    // Id 126; the next put jumps to 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    // Starts the run from 128 to 131, all in group two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_my_product_list_bottomsheet, LAYOUT_INSTALLATIONMYPRODUCTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_name_fragment, LAYOUT_UPDATENAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_new_product_list_dialog, LAYOUT_INSTALLATIONNEWPRODUCTLISTDIALOG);
    // Id 131; the shop puts that follow restart at 140.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_product, LAYOUT_ADDNEWPRODUCT);
    // R.layout.activity_shop_login maps to 140.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_login, LAYOUT_ACTIVITYSHOPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_reset_password, LAYOUT_SHOPRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_order_list, LAYOUT_SHOPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_detail, LAYOUT_ACTIVITYSHOPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_track_order_web_view, LAYOUT_SHOPTRACKORDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_category_specific_list, LAYOUT_FRAGMENTSHOPCATEGORYSPECIFICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search_all_product_list, LAYOUT_FRAGMENTSHOPSEARCHALLPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_dashboard, LAYOUT_FRAGMENTSHOPDASHBOARD);
    // The key R.layout.layout_7f0d00d5 maps to LAYOUT_SHOPPRODUCTDETAIL, 148. The case for 148
    // tests the tag layout/layout_7f0d00d5_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_7f0d00d5, LAYOUT_SHOPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart_detail, LAYOUT_FRAGMENTSHOPCARTDETAIL);
    // Id 150, still in group two since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    // R.layout.layout_7f0d002e maps to 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_7f0d002e, LAYOUT_LAYOUT7F0D002E);
    // Id 152, the largest value in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checked_item, LAYOUT_CHECKEDITEM);
    // Value 127 sits numerically between 126 and 128. Placing its put last does not change any
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_failure, LAYOUT_PAYMENTFAILURE);
  }

  /**
   * Returns the other mappers the data binding runtime should also consult. Here there is a single
   * one, the baseAdapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view inflated from layoutId, or returns null when layoutId has
   * no entry in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, which fails the test below. For R.layout.activity_case_track
    // the lookup gives 8, which passes.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so an untagged view from an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not a miss: it throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division forms the groups: 8 gives 7 / 50 = 0, 67 gives 66 / 50 = 1, 104 gives 103
      // / 50 = 2, and 152 gives 151 / 50 = 3.
      if (groupIndex == 0) {
        return createBindingGroupZero(component, view, localizedLayoutId, tag);
      }
      // Group one takes ids 51 to 100. A case placed in another method's switch would make its
      // layout return null here.
      if (groupIndex == 1) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Testing >= 2 instead of == 2 sends ids 151 and 152, whose index is 3, to group two. Since
      // the id is above 0, the index is never negative, so one of the three branches always
      // returns.
      if (groupIndex >= 2) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0. For a known layout, the result is whatever the group
    // method returned, which may itself be null.
    return null;
  }

  /**
   * Builds a binding that spans an array of root views. The tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, since there is no views[0] to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the resource id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is tag-checked. The rest of the array goes to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no group split here. The switch lists calendar_view alone, so every other known
      // layout falls out of it and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARVIEW: {
          // Any other tag value, including another layout's tag, throws IllegalArgumentException
          // with the received tag in the message.
          if ("layout/calendar_view_0".equals(tag)) {
            // The array is passed on as given. The single-view case in createBindingGroupOne
            // instead wraps its one view in a new array.
            return new CalendarViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for calendar_view is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for resource ids missing from the lookup.
    return null;
  }

  /**
   * Maps a tag string such as layout/activity_case_track_0 back to R.layout.activity_case_track,
   * or returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 straight away, the same answer as an unknown tag, without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first read of layoutTagToId runs LayoutTagLookup's static initializer, so the map is
    // full before this get.
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with its one literal and either
   * constructs the binding or throws IllegalArgumentException. An id without a case falls through
   * to return null.
   */
  public final ViewDataBinding createBindingGroupZero(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // equals is called on the literal, not on the tag. A tag of another type therefore just
        // fails the match and throws the message below, not a ClassCastException.
        case  LAYOUT_ACTIVITYADDPRODUCTLISTNEW: {
          if ("layout/activity_add_product_list_new_0".equals(tag)) {
            // Both arguments go straight to the binding's constructor and nothing is kept here, so
            // each successful call returns a newly built binding.
            return new ActivityAddProductListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCTNEW: {
          if ("layout/activity_add_product_new_0".equals(tag)) {
            // activity_add_product_new builds AddProductNewBinding, and activity_add_products at
            // id 3 builds AddProductsBinding.
            return new AddProductNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCTS: {
          if ("layout/activity_add_products_0".equals(tag)) {
            return new AddProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYAMC: {
          if ("layout/activity_buy_amc_0".equals(tag)) {
            // activity_buy_amc builds HeaderScreenBinding, whose name does not follow the layout
            // name.
            return new HeaderScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_amc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYAMCACTIVITY: {
          if ("layout/activity_buy_amc_activity_0".equals(tag)) {
            return new ActivityBuyAmcActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_amc_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYAMCPAYMENTSUCCESSANDFAILED: {
          if ("layout/activity_buy_amc_payment_success_and_failed_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          // The message carries the received tag. A view tagged layout/activity_case_track_0
          // reaching this case would give: The tag for activity_buy_amc_payment_success_and_failed
          // is invalid. Received: layout/activity_case_track_0.
          throw new IllegalArgumentException("The tag for activity_buy_amc_payment_success_and_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEHISTORY: {
          if ("layout/activity_case_history_0".equals(tag)) {
            return new ActivityCaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASETRACK: {
          if ("layout/activity_case_track_0".equals(tag)) {
            return new ActivityCaseTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERCARE: {
          if ("layout/activity_customercare_0".equals(tag)) {
            return new HomeActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customercare is invalid. Received: " + tag);
        }
        // activity_dashboard builds the V2 home's ActivityDashboardBinding.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new databinding.ActivityDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDNEUMORPHISM: {
          if ("layout/activity_dashboard_neumorphism_0".equals(tag)) {
            // activity_dashboard_neumorphism gets HomeFragmentBinding from app.databinding, so the
            // two dashboard layouts are bound by classes from different packages.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTINFONEW: {
          if ("layout/activity_delete_account_info_new_0".equals(tag)) {
            return new DeleteAccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLATION: {
          if ("layout/activity_installation_0".equals(tag)) {
            // activity_installation builds ActivityInstallationBindingImpl in group zero.
            // activity_request_installation at 35 builds ActivityRequestInstallationBindingImpl,
            // with its own id and tag.
            return new ActivityInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLATIONREQUESTNEUMORPHISM: {
          if ("layout/activity_installation_request_neumorphism_0".equals(tag)) {
            // activity_installation_request_neumorphism builds InstallationFormBinding, and
            // activity_installtion_request at 15 builds InstallationRequestBinding.
            return new InstallationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installation_request_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLTIONREQUEST: {
          if ("layout/activity_installtion_request_0".equals(tag)) {
            // The bare name resolves through the imports to
            // app.databinding.InstallationRequestBinding. Writing
            // databinding.InstallationRequestBinding here would select the other class, the one
            // used at id 151.
            return new InstallationRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installtion_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKENTVERIFY: {
          if ("layout/activity_kent_verify_0".equals(tag)) {
            return new ActivityKentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kent_verify is invalid. Received: " + tag);
        }
        // activity_language builds ProductListBinding, while activity_language_new builds
        // ActivityLanguageNewBindingImpl. The two language layouts do not share a binding class.
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new app.databinding.ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGENEW: {
          if ("layout/activity_language_new_0".equals(tag)) {
            return new ActivityLanguageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEUMORPHISM: {
          if ("layout/activity_login_neumorphism_0".equals(tag)) {
            return new ActivityLoginNeumorphismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEADDRESSNEW: {
          if ("layout/activity_manage_address_new_0".equals(tag)) {
            return new ActivityManageAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_address_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALVERIFICATION: {
          if ("layout/activity_manual_verification_0".equals(tag)) {
            return new SerialNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCT: {
          if ("layout/activity_my_product_0".equals(tag)) {
            return new ActivityMyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRODUCTS: {
          if ("layout/activity_my_products_0".equals(tag)) {
            // activity_my_products builds ActivityMyProductsBindingImpl, and activity_my_product
            // just above builds ActivityMyProductBindingImpl.
            return new ActivityMyProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILENEW: {
          if ("layout/activity_my_profile_new_0".equals(tag)) {
            return new MyProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPROMOTION: {
          if ("layout/activity_new_promotion_0".equals(tag)) {
            return new HeaderWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONNEW: {
          if ("layout/activity_notification_new_0".equals(tag)) {
            return new ActivityNotificationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTAMC: {
          if ("layout/activity_product_amc_0".equals(tag)) {
            return new ScreenWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_amc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTNOTFOUNDKT: {
          if ("layout/activity_product_not_found_kt_0".equals(tag)) {
            return new app.databinding.ActivityProductNotFoundKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_not_found_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTNOTVERIFIED: {
          if ("layout/activity_product_not_verified_0".equals(tag)) {
            return new ActivityProductNotVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_not_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTVERIFIED: {
          if ("layout/activity_product_verified_0".equals(tag)) {
            return new ActivityProductVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTVERIFY: {
          if ("layout/activity_product_verify_0".equals(tag)) {
            return new ActivityProductVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREINSTALLATION: {
          if ("layout/activity_re_installation_0".equals(tag)) {
            return new ActivityReInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREINSTALLATIONREQUEST: {
          if ("layout/activity_re_installation_request_0".equals(tag)) {
            // activity_re_installation_request builds its own Impl class, separate from
            // activity_re_installation at 33.
            return new ActivityReInstallationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_installation_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTINSTALLATION: {
          if ("layout/activity_request_installation_0".equals(tag)) {
            return new ActivityRequestInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLE: {
          if ("layout/activity_sample_0".equals(tag)) {
            return new ActivitySampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANMANUALVERIFICATION: {
          if ("layout/activity_scan_manual_verification_0".equals(tag)) {
            return new ScanManualVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_manual_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFIED: {
          if ("layout/activity_scan_product_not_verified_0".equals(tag)) {
            return new ProductStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_product_not_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPRODUCTNOTVERIFY: {
          if ("layout/activity_scan_product_not_verify_0".equals(tag)) {
            return new ScanProductNotVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_product_not_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPRODUCTVERIFICATION: {
          if ("layout/activity_scan_product_verification_0".equals(tag)) {
            return new ScanVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_product_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new app.databinding.ScanQrCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRYCODE: {
          if ("layout/activity_select_country_code_0".equals(tag)) {
            return new SelectCountryCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEHISTORY: {
          if ("layout/activity_service_history_0".equals(tag)) {
            return new ActivityServiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEHISTORYKT: {
          if ("layout/activity_service_history_kt_0".equals(tag)) {
            // activity_service_history_kt builds ActivityServiceHistoryKtBindingImpl, and
            // activity_service_history builds ActivityServiceHistoryBindingImpl.
            return new ActivityServiceHistoryKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_history_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREQUESTNEUMORPHISM: {
          if ("layout/activity_service_request_neumorphism_0".equals(tag)) {
            // activity_service_request_neumorphism and activity_service_request_new, ids 45 and
            // 46, build separate classes.
            return new ActivityServiceRequestNeumorphismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_request_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREQUESTNEW: {
          if ("layout/activity_service_request_new_0".equals(tag)) {
            return new ActivityServiceRequestNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_request_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSUCCESS: {
          if ("layout/activity_show_success_0".equals(tag)) {
            // activity_show_success builds ShowSuccessMessageBinding, and activity_submit_success
            // below builds HeaderLottieBinding.
            return new ShowSuccessMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPKT: {
          if ("layout/activity_signup_k_t_0".equals(tag)) {
            return new ActivitySignupKTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_k_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHNEUMORPHISM: {
          if ("layout/activity_splash_neumorphism_0".equals(tag)) {
            return new ActivitySplashNeumorphismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            // The last case of group zero, at id 50.
            return new HeaderLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
    }
    // Reached for ids 1 to 50 with no case above. getDataBinder passes this null on unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same shape as the group zero method: exact tag match,
   * then construct or throw.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
            case LAYOUT_ACTIVITYUNINSTALLATIONANDREINSTALLATION: {
          if ("layout/activity_un_installation_and_re_installation_0".equals(tag)) {
            // activity_un_installation_and_re_installation builds UninstallationBinding.
            // activity_un_installation_re_installation, without and, builds
            // ActivityUnInstallationReInstallationBindingImpl at id 52.
            return new UninstallationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_installation_and_re_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLATIONREINSTALLATION: {
          if ("layout/activity_un_installation_re_installation_0".equals(tag)) {
            return new ActivityUnInstallationReInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_installation_re_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENUMBEROTPNEW: {
          if ("layout/activity_update_number_otp_new_0".equals(tag)) {
            return new UpdateNumberNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_number_otp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENUMBEROTPKT: {
          if ("layout/activity_update_number_otpkt_0".equals(tag)) {
            return new ActivityUpdateNumberOtpktBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_number_otpkt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILEKT: {
          if ("layout/activity_update_profile_kt_0".equals(tag)) {
            // The package databinding supplies this class, so the kt and new profile layouts, ids
            // 55 and 56, are bound by classes from different packages.
            return new databinding.UpdateProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILENEW: {
          if ("layout/activity_update_profile_new_0".equals(tag)) {
            return new ActivityUpdateProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONNEUMORPHISM: {
          if ("layout/activity_verification_neumorphism_0".equals(tag)) {
            return new FragmentVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_neumorphism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONNEW: {
          if ("layout/activity_verification_new_0".equals(tag)) {
            return new ActivityVerificationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_new is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHEADERLAYOUT: {
          if ("layout/app_header_layout_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFORCEUPDATE: {
          if ("layout/bottom_sheet_force_update_0".equals(tag)) {
            return new ProgressOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETEWARNING: {
          if ("layout/bottomsheet_delete_warning_0".equals(tag)) {
            // bottomsheet_delete_warning builds BottomsheetDeleteWarningBindingImpl, and
            // bottomsheet_fragment_open_case_request_details_new builds
            // BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl.
            return new BottomsheetDeleteWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_delete_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTOPENCASEREQUESTDETAILSNEW: {
          if ("layout/bottomsheet_fragment_open_case_request_details_new_0".equals(tag)) {
            return new BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_fragment_open_case_request_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINSTALLATIONADDRESSLIST: {
          if ("layout/bottomsheet_installation_address_list_0".equals(tag)) {
            return new InstallationAddressListBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_installation_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINSTALLATIONPRODUCTLIST: {
          if ("layout/bottomsheet_installation_product_list_0".equals(tag)) {
            return new BottomsheetInstallationProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_installation_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPORTEDPROBLEMLIST: {
          if ("layout/bottomsheet_reported_problem_list_0".equals(tag)) {
            // bottomsheet_reported_problem_list builds ReportedProblemListBottomsheetBinding.
            return new ReportedProblemListBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_reported_problem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTONSHEETUPDATE: {
          if ("layout/botton_sheet_update_0".equals(tag)) {
            return new FormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for botton_sheet_update is invalid. Received: " + tag);
        }
        // calendar_view is the one layout that both getDataBinder overloads handle. This
        // single-view path wraps the view in a one-element array, because CalendarViewBindingImpl is
        // built from a View[] on both paths.
        case  LAYOUT_CALENDARVIEW: {
          if ("layout/calendar_view_0".equals(tag)) {
            return new CalendarViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLAMCHISTORY: {
          if ("layout/cell_amc_history_0".equals(tag)) {
            return new CellAmcHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_amc_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUNTRYCODE: {
          if ("layout/cell_country_code_0".equals(tag)) {
            return new AuthActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERDIALOG: {
          if ("layout/date_picker_dialog_0".equals(tag)) {
            // date_picker_dialog builds ButtonPanelBinding.
            return new ButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTFAILURE: {
          if ("layout/dialog_payment_failure_0".equals(tag)) {
            return new ButtonImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESSNEW: {
          if ("layout/fragment_add_address_new_0".equals(tag)) {
            return new FragmentAddAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMCDESCRIPTION: {
          if ("layout/fragment_amc_description_0".equals(tag)) {
            // fragment_amc_description builds FragmentAmcDescriptionBindingImpl, distinct from
            // fragment_buy_amc_description at 81, which builds
            // FragmentBuyAmcDescriptionBindingImpl.
            return new FragmentAmcDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amc_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMCDETAIL: {
          if ("layout/fragment_amc_detail_0".equals(tag)) {
            // fragment_amc_detail builds AmcDetailsBinding, and fragment_buy_amc_details at 82
            // builds BuyAmcDetailBinding.
            return new AmcDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMCINFORMATION: {
          if ("layout/fragment_amc_information_0".equals(tag)) {
            return new InfoPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amc_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMCLISTING: {
          if ("layout/fragment_amc_listing_0".equals(tag)) {
            // fragment_amc_listing builds AmcListBinding, and fragment_buy_amc_list at 84 builds
            // FragmentBuyAmcListBindingImpl.
            return new AmcListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amc_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCHECKEDCOMMON: {
          if ("layout/fragment_bottom_sheet_checked_common_0".equals(tag)) {
            return new StatusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_checked_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTAMCCOMMON: {
          if ("layout/fragment_bottom_sheet_select_amc_common_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_select_amc_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYAMCBOTTOM: {
          if ("layout/fragment_buy_amc_bottom_0".equals(tag)) {
            return new ProfileScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_amc_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYAMCDESCRIPTION: {
          if ("layout/fragment_buy_amc_description_0".equals(tag)) {
            return new FragmentBuyAmcDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_amc_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYAMCDETAILS: {
          if ("layout/fragment_buy_amc_details_0".equals(tag)) {
            return new BuyAmcDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_amc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYAMCINFORMATION: {
          if ("layout/fragment_buy_amc_information_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_amc_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYAMCLIST: {
          if ("layout/fragment_buy_amc_list_0".equals(tag)) {
            return new FragmentBuyAmcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_amc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORAPIDIALOG: {
          if ("layout/fragment_error_api_dialog_0".equals(tag)) {
            // fragment_error_api_dialog builds LottieAnimationBinding.
            return new LottieAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_api_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAILEDAMC: {
          if ("layout/fragment_failed_amc_0".equals(tag)) {
            // AmcStatusBinding is also built in createBindingGroupTwo for fragment_success_amc, so
            // a change to its constructor affects both cases.
            return new AmcStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_failed_amc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLATIONREQUESTPRODUCTS: {
          if ("layout/fragment_installation_request_products_0".equals(tag)) {
            // fragment_installation_request_products builds InstallationRequestProductsBinding.
            return new InstallationRequestProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installation_request_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONINFONEW: {
          if ("layout/fragment_location_info_new_0".equals(tag)) {
            // fragment_location_info_new builds LocationInfoBinding.
            return new LocationInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTBOTTOM: {
          if ("layout/fragment_logout_bottom_0".equals(tag)) {
            return new PricingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEADDRESSNEW: {
          if ("layout/fragment_manage_address_new_0".equals(tag)) {
            // fragment_manage_address_new builds ManageAddressBinding, and
            // activity_manage_address_new at 20 builds ActivityManageAddressNewBindingImpl.
            return new ManageAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_address_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRODUCTDETAILS: {
          if ("layout/fragment_my_product_details_0".equals(tag)) {
            return new FragmentMyProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRODUCTS: {
          if ("layout/fragment_my_products_0".equals(tag)) {
            return new MyProductsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSNEW: {
          if ("layout/fragment_notification_settings_new_0".equals(tag)) {
            // fragment_notification_settings builds SettingsBinding, and
            // fragment_notification_settings_new builds NotificationSettingBinding.
            return new NotificationSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new WarrantyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE: {
          if ("layout/fragment_product_not_available_0".equals(tag)) {
            // fragment_product_not_available builds FragmentProductNotAvailableBindingImpl.
            return new FragmentProductNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTDETAILS: {
          if ("layout/fragment_request_details_0".equals(tag)) {
            return new TicketsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTPROBLEM: {
          if ("layout/fragment_service_request_problem_0".equals(tag)) {
            return new FragmentServiceRequestProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTS: {
          if ("layout/fragment_service_request_products_0".equals(tag)) {
            // fragment_service_request_products builds ServiceRequestProductsBinding, and its _new
            // variant at 100 builds ServiceProductsBinding.
            return new ServiceRequestProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTPRODUCTSNEW: {
          if ("layout/fragment_service_request_products_new_0".equals(tag)) {
            // Id 100 is the last case of group one; id 101 goes to createBindingGroupTwo.
            return new ServiceProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_products_new is invalid. Received: " + tag);
        }
    }
    // Reached for ids 51 to 100 that have no case above.
    return null;
  }

  /**
   * Handles every id whose group index is 2 or more: 101 to 126, 127, 128 to 131, and 140 to 152.
   * The order of cases in the switch does not matter; only the constant values decide the match.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          case LAYOUT_FRAGMENTSINGLEBUTTONBOTTOM: {
          if ("layout/fragment_single_button_bottom_0".equals(tag)) {
            // fragment_single_button_bottom builds ButtonBarBinding. Id 101 opens this group.
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_button_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSAMC: {
          if ("layout/fragment_success_amc_0".equals(tag)) {
            // Same class as fragment_failed_amc in group one, reached here by its own tag,
            // layout/fragment_success_amc_0.
            return new AmcStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_amc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAIL: {
          if ("layout/fragment_update_email_0".equals(tag)) {
            return new FormFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMERIBASE: {
          if ("layout/frame_ri_base_0".equals(tag)) {
            // frame_ri_base builds FrameRiBaseBindingImpl, while
            // activity_request_installation builds ActivityRequestInstallationBindingImpl. The two layouts do
            // not share a binding class.
            return new FrameRiBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_ri_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPRODUCTLISTNEW: {
          if ("layout/item_add_product_list_new_0".equals(tag)) {
            // item_add_product_list_new builds ItemDeleteIconBinding.
            return new ItemDeleteIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPRODUCTLISTNEW: {
          if ("layout/item_all_product_list_new_0".equals(tag)) {
            // item_all_product_list_new builds ProductBannerBinding.
            return new ProductBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMCBOTTOMSHEET: {
          if ("layout/item_amc_bottomsheet_0".equals(tag)) {
            // item_amc_bottomsheet builds CheckableButtonBinding, and item_amc_list_view builds
            // ItemAmcListViewBindingImpl.
            return new CheckableButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amc_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMCLISTVIEW: {
          if ("layout/item_amc_list_view_0".equals(tag)) {
            return new ItemAmcListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amc_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETCOMMON: {
          if ("layout/item_bottomsheet_common_0".equals(tag)) {
            // item_bottomsheet_common builds CheckableItemBinding.
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLATIONADDRESSNEW: {
          if ("layout/item_installation_address_new_0".equals(tag)) {
            return new AddressDefaultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_installation_address_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLATIONALLPRODUCTLISTNEW: {
          if ("layout/item_installation_all_product_list_new_0".equals(tag)) {
            // item_installation_all_product_list_new builds ProductImageBinding, and
            // item_installation_my_product_list_new builds ProductCardBinding.
            return new ProductImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_installation_all_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLATIONMYPRODUCTLISTNEW: {
          if ("layout/item_installation_my_product_list_new_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_installation_my_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEADDRESSNEW: {
          if ("layout/item_manage_address_new_0".equals(tag)) {
            return new ProductInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_address_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENCASEDASHBOARDVPNEW: {
          if ("layout/item_open_case_dashboard_vp_new_0".equals(tag)) {
            return new ScrollContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_case_dashboard_vp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            // item_product_list builds ProfileItemBinding.
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTAMC: {
          if ("layout/item_product_list_amc_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for item_product_list_amc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTNEW: {
          if ("layout/item_product_list_new_0".equals(tag)) {
            // item_product_list_new builds ItemProductListNewBindingImpl, and
            // item_product_list_verify_product builds ItemProductListVerifyProductBindingImpl.
            return new ItemProductListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTVERIFYPRODUCT: {
          if ("layout/item_product_list_verify_product_0".equals(tag)) {
            return new ItemProductListVerifyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_verify_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTEDPROBLEMNEW: {
          if ("layout/item_reported_problem_new_0".equals(tag)) {
            // item_reported_problem_new builds ItemReportedProblemNewBindingImpl.
            return new ItemReportedProblemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reported_problem_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONLANGUAGENEW: {
          if ("layout/item_selection_language_new_0".equals(tag)) {
            // item_selection_language_new builds LinearItemBinding.
            return new LinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_language_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEHISTORY: {
          if ("layout/item_service_history_0".equals(tag)) {
            // item_service_history builds CardListBinding, and item_service_product_list_new
            // builds ItemServiceProductListNewBindingImpl.
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPRODUCTLISTNEW: {
          if ("layout/item_service_product_list_new_0".equals(tag)) {
            return new ItemServiceProductListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETSDASHBOARDVP: {
          if ("layout/item_tickets_dashboard_vp_0".equals(tag)) {
            return new ItemTicketsDashboardVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tickets_dashboard_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONPRODUCTLIST: {
          if ("layout/item_verification_product_list_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for item_verification_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new ProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        // (127 - 1) / 50 = 2, so this case belongs here even though its constant is declared after
        // the shop ids.
        case  LAYOUT_PAYMENTFAILURE: {
          if ("layout/payment_failure_0".equals(tag)) {
            // payment_failure builds ActionButtonBinding.
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLATIONMYPRODUCTLISTBOTTOMSHEET: {
          if ("layout/installation_my_product_list_bottomsheet_0".equals(tag)) {
            // Named in full as app.databinding.InstallationMyProductListBottomsheetBinding because
            // it isn't among the imports.
            return new app.databinding.InstallationMyProductListBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for installation_my_product_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATENAMEFRAGMENT: {
          if ("layout/update_name_fragment_0".equals(tag)) {
            return new app.databinding.UpdateNameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLATIONNEWPRODUCTLISTDIALOG: {
          if ("layout/installation_new_product_list_dialog_0".equals(tag)) {
            return new databinding.InstallationNewProductListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for installation_new_product_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWPRODUCT: {
          if ("layout/add_new_product_0".equals(tag)) {
            // add_new_product builds databinding.AddNewProductBinding, a different type from
            // AddProductNewBinding built for activity_add_product_new.
            return new databinding.AddNewProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLOGIN: {
          if ("layout/activity_shop_login_0".equals(tag)) {
            // activity_shop_login builds databinding.ActivityShopLoginBinding. The shop cases for
            // 140 to 149 follow in id order.
            return new databinding.ActivityShopLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPRESETPASSWORD: {
          if ("layout/shop_reset_password_0".equals(tag)) {
            return new databinding.ShopResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPORDERLIST: {
          if ("layout/shop_order_list_0".equals(tag)) {
            // shop_order_list builds ShopOrderListBinding, and activity_shop_order_detail builds
            // ActivityShopOrderDetailBinding, both from the package databinding.
            return new databinding.ShopOrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPORDERDETAIL: {
          if ("layout/activity_shop_order_detail_0".equals(tag)) {
            return new databinding.ActivityShopOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPTRACKORDERWEBVIEW: {
          if ("layout/shop_track_order_web_view_0".equals(tag)) {
            // shop_track_order_web_view builds databinding.ShopTrackOrderWebViewBinding.
            return new databinding.ShopTrackOrderWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_track_order_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCATEGORYSPECIFICLIST: {
          if ("layout/fragment_shop_category_specific_list_0".equals(tag)) {
            return new app.databinding.FragmentShopCategorySpecificListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_category_specific_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHALLPRODUCTLIST: {
          if ("layout/fragment_shop_search_all_product_list_0".equals(tag)) {
            // fragment_shop_search_all_product_list builds
            // databinding.FragmentShopSearchAllProductListBinding.
            return new databinding.FragmentShopSearchAllProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_all_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDASHBOARD: {
          if ("layout/fragment_shop_dashboard_0".equals(tag)) {
            // fragment_shop_dashboard builds databinding.FragmentShopDashboardBinding.
            return new databinding.FragmentShopDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPRODUCTDETAIL: {
          // The literal repeats the resource name layout_7f0d00d5. LayoutTagLookup's key must
          // match it exactly for getLayoutId to find this layout.
          if ("layout/layout_7f0d00d5_0".equals(tag)) {
            return new databinding.ShopProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_7f0d00d5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCARTDETAIL: {
          if ("layout/fragment_shop_cart_detail_0".equals(tag)) {
            // fragment_shop_cart_detail builds databinding.FragmentShopCartDetailBinding.
            return new databinding.FragmentShopCartDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_cart_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            // activity_signup builds databinding.ActivitySignupBinding.
            return new databinding.ActivitySignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT7F0D002E: {
          if ("layout/layout_7f0d002e_0".equals(tag)) {
            // Written in full so that this case gets the class from the package databinding. The
            // bare name would resolve to the imported app.databinding class used at id 15.
            return new databinding.InstallationRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_7f0d002e is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKEDITEM: {
          if ("layout/checked_item_0".equals(tag)) {
            // Written in full, but it is the same class as the imported CheckableItemBinding, so
            // item_bottomsheet_common and checked_item yield one type.
            return new app.databinding.CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checked_item is invalid. Received: " + tag);
        }
    }
    // Reached for any id of 101 or more that has no case above.
    return null;
  }

  /**
   * Turns a BR variable id into its name through InnerBrLookup. SparseArray.get returns null for
   * any id other than 0, 1 and 2.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, so sKeys is filled before this get runs.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private, so only convertBrIdToString reads the table. As a nested class it is initialised on
   * first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 fits the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is _all; ids 1 and 2 name the two binding variables shopLoginVM and viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "shopLoginVM");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Public table from tag strings to R.layout ids, read by getLayoutId. Its keys are the same
   * literals the create methods compare, so a tag changed in one place has to change in the other.
   */
  public static class LayoutTagLookup {
    /**
     * 127 is only the starting capacity; HashMap resizes once the entries pass its load factor.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<>(127);

    static {

        // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP also keys on, so the id
        // getLayoutId returns can be passed straight to getDataBinder.
        layoutTagToId.put("layout/activity_add_product_list_new_0", R.layout.activity_add_product_list_new);

        layoutTagToId.put("layout/activity_add_product_new_0", R.layout.activity_add_product_new);

        layoutTagToId.put("layout/activity_add_products_0", R.layout.activity_add_products);

        // A second put with the same key would replace the earlier value, so two layouts sharing
        // one tag string could not both be found.
        layoutTagToId.put("layout/activity_buy_amc_0", R.layout.activity_buy_amc);

        layoutTagToId.put("layout/activity_buy_amc_activity_0", R.layout.activity_buy_amc_activity);

        layoutTagToId.put("layout/activity_buy_amc_payment_success_and_failed_0", R.layout.activity_buy_amc_payment_success_and_failed);

        layoutTagToId.put("layout/activity_case_history_0", R.layout.activity_case_history);

        layoutTagToId.put("layout/activity_case_track_0", R.layout.activity_case_track);

        layoutTagToId.put("layout/activity_customercare_0", R.layout.activity_customercare);

        layoutTagToId.put("layout/activity_dashboard_0", R.layout.activity_dashboard);

        layoutTagToId.put("layout/activity_dashboard_neumorphism_0", R.layout.activity_dashboard_neumorphism);

        layoutTagToId.put("layout/activity_delete_account_info_new_0", R.layout.activity_delete_account_info_new);

        layoutTagToId.put("layout/activity_installation_0", R.layout.activity_installation);

        layoutTagToId.put("layout/activity_installation_request_neumorphism_0", R.layout.activity_installation_request_neumorphism);

        layoutTagToId.put("layout/activity_installtion_request_0", R.layout.activity_installtion_request);

        layoutTagToId.put("layout/activity_kent_verify_0", R.layout.activity_kent_verify);

        layoutTagToId.put("layout/activity_language_0", R.layout.activity_language);

        layoutTagToId.put("layout/activity_language_new_0", R.layout.activity_language_new);

        layoutTagToId.put("layout/activity_login_neumorphism_0", R.layout.activity_login_neumorphism);

        layoutTagToId.put("layout/activity_manage_address_new_0", R.layout.activity_manage_address_new);

        layoutTagToId.put("layout/activity_manual_verification_0", R.layout.activity_manual_verification);

        layoutTagToId.put("layout/activity_my_product_0", R.layout.activity_my_product);

        layoutTagToId.put("layout/activity_my_products_0", R.layout.activity_my_products);

        layoutTagToId.put("layout/activity_my_profile_0", R.layout.activity_my_profile);

        layoutTagToId.put("layout/activity_my_profile_new_0", R.layout.activity_my_profile_new);

        layoutTagToId.put("layout/activity_new_promotion_0", R.layout.activity_new_promotion);

        layoutTagToId.put("layout/activity_notification_new_0", R.layout.activity_notification_new);

        layoutTagToId.put("layout/activity_product_amc_0", R.layout.activity_product_amc);

        layoutTagToId.put("layout/activity_product_not_found_kt_0", R.layout.activity_product_not_found_kt);

        layoutTagToId.put("layout/activity_product_not_verified_0", R.layout.activity_product_not_verified);

        layoutTagToId.put("layout/activity_product_verified_0", R.layout.activity_product_verified);

        layoutTagToId.put("layout/activity_product_verify_0", R.layout.activity_product_verify);

        layoutTagToId.put("layout/activity_re_installation_0", R.layout.activity_re_installation);

        layoutTagToId.put("layout/activity_re_installation_request_0", R.layout.activity_re_installation_request);

        layoutTagToId.put("layout/activity_request_installation_0", R.layout.activity_request_installation);

        layoutTagToId.put("layout/activity_sample_0", R.layout.activity_sample);

        layoutTagToId.put("layout/activity_scan_manual_verification_0", R.layout.activity_scan_manual_verification);

        layoutTagToId.put("layout/activity_scan_product_not_verified_0", R.layout.activity_scan_product_not_verified);

        layoutTagToId.put("layout/activity_scan_product_not_verify_0", R.layout.activity_scan_product_not_verify);

        layoutTagToId.put("layout/activity_scan_product_verification_0", R.layout.activity_scan_product_verification);

        layoutTagToId.put("layout/activity_scanner_0", R.layout.activity_scanner);

        layoutTagToId.put("layout/activity_select_country_code_0", R.layout.activity_select_country_code);

        layoutTagToId.put("layout/activity_service_history_0", R.layout.activity_service_history);

        layoutTagToId.put("layout/activity_service_history_kt_0", R.layout.activity_service_history_kt);

        layoutTagToId.put("layout/activity_service_request_neumorphism_0", R.layout.activity_service_request_neumorphism);

        layoutTagToId.put("layout/activity_service_request_new_0", R.layout.activity_service_request_new);

        layoutTagToId.put("layout/activity_show_success_0", R.layout.activity_show_success);

        // layout/activity_signup_k_t_0 and layout/activity_signup_0 are different keys for
        // different layouts.
        layoutTagToId.put("layout/activity_signup_k_t_0", R.layout.activity_signup_k_t);

        layoutTagToId.put("layout/activity_splash_neumorphism_0", R.layout.activity_splash_neumorphism);

        layoutTagToId.put("layout/activity_submit_success_0", R.layout.activity_submit_success);

        layoutTagToId.put("layout/activity_un_installation_and_re_installation_0", R.layout.activity_un_installation_and_re_installation);

        layoutTagToId.put("layout/activity_un_installation_re_installation_0", R.layout.activity_un_installation_re_installation);

        layoutTagToId.put("layout/activity_update_number_otp_new_0", R.layout.activity_update_number_otp_new);

        layoutTagToId.put("layout/activity_update_number_otpkt_0", R.layout.activity_update_number_otpkt);

        layoutTagToId.put("layout/activity_update_profile_kt_0", R.layout.activity_update_profile_kt);

        layoutTagToId.put("layout/activity_update_profile_new_0", R.layout.activity_update_profile_new);

        layoutTagToId.put("layout/activity_verification_neumorphism_0", R.layout.activity_verification_neumorphism);

        layoutTagToId.put("layout/activity_verification_new_0", R.layout.activity_verification_new);

        layoutTagToId.put("layout/app_header_layout_0", R.layout.app_header_layout);

        layoutTagToId.put("layout/bottom_sheet_force_update_0", R.layout.bottom_sheet_force_update);

        layoutTagToId.put("layout/bottomsheet_delete_warning_0", R.layout.bottomsheet_delete_warning);

        layoutTagToId.put("layout/bottomsheet_fragment_open_case_request_details_new_0", R.layout.bottomsheet_fragment_open_case_request_details_new);

        layoutTagToId.put("layout/bottomsheet_installation_address_list_0", R.layout.bottomsheet_installation_address_list);

        layoutTagToId.put("layout/bottomsheet_installation_product_list_0", R.layout.bottomsheet_installation_product_list);

        layoutTagToId.put("layout/bottomsheet_reported_problem_list_0", R.layout.bottomsheet_reported_problem_list);

        // The key keeps the botton spelling of the resource name.
        layoutTagToId.put("layout/botton_sheet_update_0", R.layout.botton_sheet_update);

        // The same tag is accepted by both getDataBinder overloads. Both build CalendarViewBindingImpl.
        layoutTagToId.put("layout/calendar_view_0", R.layout.calendar_view);

        layoutTagToId.put("layout/cell_amc_history_0", R.layout.cell_amc_history);

        layoutTagToId.put("layout/cell_country_code_0", R.layout.cell_country_code);

        layoutTagToId.put("layout/date_picker_dialog_0", R.layout.date_picker_dialog);

        layoutTagToId.put("layout/dialog_payment_failure_0", R.layout.dialog_payment_failure);

        layoutTagToId.put("layout/fragment_add_address_0", R.layout.fragment_add_address);

        layoutTagToId.put("layout/fragment_add_address_new_0", R.layout.fragment_add_address_new);

        layoutTagToId.put("layout/fragment_amc_description_0", R.layout.fragment_amc_description);

        layoutTagToId.put("layout/fragment_amc_detail_0", R.layout.fragment_amc_detail);

        layoutTagToId.put("layout/fragment_amc_information_0", R.layout.fragment_amc_information);

        layoutTagToId.put("layout/fragment_amc_listing_0", R.layout.fragment_amc_listing);

        layoutTagToId.put("layout/fragment_bottom_sheet_checked_common_0", R.layout.fragment_bottom_sheet_checked_common);

        layoutTagToId.put("layout/fragment_bottom_sheet_select_amc_common_0", R.layout.fragment_bottom_sheet_select_amc_common);

        layoutTagToId.put("layout/fragment_buy_amc_bottom_0", R.layout.fragment_buy_amc_bottom);

        layoutTagToId.put("layout/fragment_buy_amc_description_0", R.layout.fragment_buy_amc_description);

        layoutTagToId.put("layout/fragment_buy_amc_details_0", R.layout.fragment_buy_amc_details);

        layoutTagToId.put("layout/fragment_buy_amc_information_0", R.layout.fragment_buy_amc_information);

        layoutTagToId.put("layout/fragment_buy_amc_list_0", R.layout.fragment_buy_amc_list);

        layoutTagToId.put("layout/fragment_error_api_dialog_0", R.layout.fragment_error_api_dialog);

        layoutTagToId.put("layout/fragment_failed_amc_0", R.layout.fragment_failed_amc);

        layoutTagToId.put("layout/fragment_installation_request_products_0", R.layout.fragment_installation_request_products);

        layoutTagToId.put("layout/fragment_location_info_new_0", R.layout.fragment_location_info_new);

        layoutTagToId.put("layout/fragment_logout_bottom_0", R.layout.fragment_logout_bottom);

        layoutTagToId.put("layout/fragment_manage_address_new_0", R.layout.fragment_manage_address_new);

        layoutTagToId.put("layout/fragment_my_product_details_0", R.layout.fragment_my_product_details);

        layoutTagToId.put("layout/fragment_my_products_0", R.layout.fragment_my_products);

        layoutTagToId.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);

        layoutTagToId.put("layout/fragment_notification_settings_new_0", R.layout.fragment_notification_settings_new);

        layoutTagToId.put("layout/fragment_product_details_0", R.layout.fragment_product_details);

        layoutTagToId.put("layout/fragment_product_not_available_0", R.layout.fragment_product_not_available);

        layoutTagToId.put("layout/fragment_request_details_0", R.layout.fragment_request_details);

        layoutTagToId.put("layout/fragment_service_request_problem_0", R.layout.fragment_service_request_problem);

        layoutTagToId.put("layout/fragment_service_request_products_0", R.layout.fragment_service_request_products);

        layoutTagToId.put("layout/fragment_service_request_products_new_0", R.layout.fragment_service_request_products_new);

        layoutTagToId.put("layout/fragment_single_button_bottom_0", R.layout.fragment_single_button_bottom);

        layoutTagToId.put("layout/fragment_success_amc_0", R.layout.fragment_success_amc);

        layoutTagToId.put("layout/fragment_update_email_0", R.layout.fragment_update_email);

        layoutTagToId.put("layout/frame_ri_base_0", R.layout.frame_ri_base);

        layoutTagToId.put("layout/item_add_product_list_new_0", R.layout.item_add_product_list_new);

        layoutTagToId.put("layout/item_all_product_list_new_0", R.layout.item_all_product_list_new);

        layoutTagToId.put("layout/item_amc_bottomsheet_0", R.layout.item_amc_bottomsheet);

        layoutTagToId.put("layout/item_amc_list_view_0", R.layout.item_amc_list_view);

        layoutTagToId.put("layout/item_bottomsheet_common_0", R.layout.item_bottomsheet_common);

        layoutTagToId.put("layout/item_installation_address_new_0", R.layout.item_installation_address_new);

        layoutTagToId.put("layout/item_installation_all_product_list_new_0", R.layout.item_installation_all_product_list_new);

        layoutTagToId.put("layout/item_installation_my_product_list_new_0", R.layout.item_installation_my_product_list_new);

        layoutTagToId.put("layout/item_manage_address_new_0", R.layout.item_manage_address_new);

        layoutTagToId.put("layout/item_open_case_dashboard_vp_new_0", R.layout.item_open_case_dashboard_vp_new);

        layoutTagToId.put("layout/item_product_list_0", R.layout.item_product_list);

        layoutTagToId.put("layout/item_product_list_amc_0", R.layout.item_product_list_amc);

        layoutTagToId.put("layout/item_product_list_new_0", R.layout.item_product_list_new);

        layoutTagToId.put("layout/item_product_list_verify_product_0", R.layout.item_product_list_verify_product);

        layoutTagToId.put("layout/item_reported_problem_new_0", R.layout.item_reported_problem_new);

        layoutTagToId.put("layout/item_selection_language_new_0", R.layout.item_selection_language_new);

        layoutTagToId.put("layout/item_service_history_0", R.layout.item_service_history);

        layoutTagToId.put("layout/item_service_product_list_new_0", R.layout.item_service_product_list_new);

        layoutTagToId.put("layout/item_tickets_dashboard_vp_0", R.layout.item_tickets_dashboard_vp);

        layoutTagToId.put("layout/item_verification_product_list_0", R.layout.item_verification_product_list);

        layoutTagToId.put("layout/layout_no_data_0", R.layout.layout_no_data);

        layoutTagToId.put("layout/layout_progress_0", R.layout.layout_progress);

        // The entries from here on cover ids 128 and up plus the shop layouts.
        layoutTagToId.put("layout/installation_my_product_list_bottomsheet_0", R.layout.installation_my_product_list_bottomsheet);
        layoutTagToId.put("layout/update_name_fragment_0", R.layout.update_name_fragment);
        layoutTagToId.put("layout/installation_new_product_list_dialog_0", R.layout.installation_new_product_list_dialog);
        layoutTagToId.put("layout/add_new_product_0", R.layout.add_new_product);
        layoutTagToId.put("layout/activity_shop_login_0", R.layout.activity_shop_login);
        layoutTagToId.put("layout/shop_reset_password_0", R.layout.shop_reset_password);
        layoutTagToId.put("layout/shop_order_list_0", R.layout.shop_order_list);
        layoutTagToId.put("layout/activity_shop_order_detail_0", R.layout.activity_shop_order_detail);
        layoutTagToId.put("layout/shop_track_order_web_view_0", R.layout.shop_track_order_web_view);
        layoutTagToId.put("layout/fragment_shop_category_specific_list_0", R.layout.fragment_shop_category_specific_list);
        layoutTagToId.put("layout/fragment_shop_search_all_product_list_0", R.layout.fragment_shop_search_all_product_list);
        layoutTagToId.put("layout/fragment_shop_dashboard_0", R.layout.fragment_shop_dashboard);
        // The key layout/layout_7f0d00d5_0 maps to R.layout.layout_7f0d00d5, the layout handled by
        // the case for LAYOUT_SHOPPRODUCTDETAIL.
        layoutTagToId.put("layout/layout_7f0d00d5_0", R.layout.layout_7f0d00d5);
        layoutTagToId.put("layout/fragment_shop_cart_detail_0", R.layout.fragment_shop_cart_detail);
        layoutTagToId.put("layout/activity_signup_0", R.layout.activity_signup);
        // layout/layout_7f0d002e_0 maps to R.layout.layout_7f0d002e, whose case is id 151.
        layoutTagToId.put("layout/layout_7f0d002e_0", R.layout.layout_7f0d002e);
        layoutTagToId.put("layout/checked_item_0", R.layout.checked_item);

        // payment_failure comes last here too; HashMap lookups do not depend on insertion order.
        layoutTagToId.put("layout/payment_failure_0", R.layout.payment_failure);
    }
  }
}
