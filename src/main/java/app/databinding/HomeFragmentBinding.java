/*
 * Drives a dashboard layout from a DashboardVM, writing twelve observable strings into twelve text
 * views. Change signals arrive by two routes. setViewModel and invalidateAll mark every value
 * stale, while onFieldChange passes a single observable's change to a handler that marks only its
 * own value. Each route sets bits and requests a rebind. executeBindings then reads, re-registers
 * and writes only the values whose bits are set, and views without expressions are found through
 * the resource-id table and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.DashboardVM;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds twelve observable string fields of DashboardVM to text views. mDirtyFlags uses 14 bits:
 * bits 0 to 11 stand for one observed field each, bit 12 (0x1000) for the view model itself, and
 * bit 13 (0x2000) for invalidate-all. onFieldChange, setViewModel and executeBindings must agree
 * on these bit numbers.
 */
public class HomeFragmentBinding extends ActivityDashboardNeumorphismBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so sIncludes stays null.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps layout resource ids to binding slots 13 to 44, which are found by id. Slots 0 to 12 are
    // the views whose tags the constructor clears. Every slot number here must match the index the
    // constructor reads from bindings.
    sViewsWithIds.put(2131362138, 13);
    sViewsWithIds.put(2131362802, 14);
    sViewsWithIds.put(2131362951, 15);
    sViewsWithIds.put(2131363328, 16);
    sViewsWithIds.put(2131362907, 17);
    sViewsWithIds.put(2131362121, 18);
    sViewsWithIds.put(2131362320, 19);
    sViewsWithIds.put(2131362133, 20);
    sViewsWithIds.put(2131362323, 21);
    sViewsWithIds.put(2131362122, 22);
    sViewsWithIds.put(2131362338, 23);
    sViewsWithIds.put(2131362123, 24);
    sViewsWithIds.put(2131362322, 25);
    sViewsWithIds.put(2131362113, 26);
    sViewsWithIds.put(2131362317, 27);
    sViewsWithIds.put(2131362622, 28);
    sViewsWithIds.put(2131362341, 29);
    sViewsWithIds.put(2131363306, 30);
    sViewsWithIds.put(2131362128, 31);
    sViewsWithIds.put(2131362288, 32);
    sViewsWithIds.put(2131362408, 33);
    sViewsWithIds.put(2131362114, 34);
    sViewsWithIds.put(2131363264, 35);
    sViewsWithIds.put(2131363195, 36);
    sViewsWithIds.put(2131363193, 37);
    sViewsWithIds.put(2131363194, 38);
    sViewsWithIds.put(2131362289, 39);
    sViewsWithIds.put(2131362400, 40);
    sViewsWithIds.put(2131362782, 41);
    sViewsWithIds.put(2131362438, 42);
    sViewsWithIds.put(2131362437, 43);
    sViewsWithIds.put(2131362441, 44);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleOneView;

  @NonNull
  public final TextView homeTitleView;

  @NonNull
  public final TextView titleThreeView;

  // runtime flag bitfield
  public long mDirtyFlags = 0xffffffffffffffffL;

  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 45 slots cover indexes 0 to 44: slots 0 to 12 for the tagged views and slots 13 to 44 from
    // the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 12 reserves registration slots 0 to 11, which executeBindings fills
    // through updateRegistration. The arguments are cast by position, so their order must follow
    // the superclass constructor's parameter order.
    super(bindingComponent, root, 12
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[31]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[32]
        , (androidx.constraintlayout.widget.Guideline) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[28]
        , (TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ScrollView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[36]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[35]
        , (android.view.View) bindings[30]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    // Slots 0, 10, 11 and 12 are held in this class. Every other view comes from the superclass
    // fields filled by the call above.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleOneView = (TextView) bindings[10];
    this.titleOneView.setTag(null);
    this.homeTitleView = (TextView) bindings[11];
    this.homeTitleView.setTag(null);
    this.titleThreeView = (TextView) bindings[12];
    this.titleThreeView.setTag(null);
    // The nine inherited text views written in executeBindings get the same tag clearing as the
    // three local ones. Together with the root, this covers all twelve targets.
    this.welcomeText.setTag(null);
    this.buyAmcTitleText.setTag(null);
    this.verifyTitleText.setTag(null);
    this.multipleProductStatusText.setTag(null);
    this.myProductTitleText.setTag(null);
    this.nameText.setTag(null);
    this.installRequestTitleText.setTag(null);
    this.serviceRequestTitleText.setTag(null);
    this.serviceHistoryTitleText.setTag(null);
    setRootTag(root);
    // mDirtyFlags is all ones from its declaration, but this call replaces it with 0x2000 before
    // the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed, so pending single-field bits are dropped. Nothing is lost, because
        // 0x2000 is part of every read mask and makes the pass re-read all twelve values.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any of the 14 bits is still set, for example between setViewModel and the
        // next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only id handled. A non-null object that is not a DashboardVM makes the
    // cast throw ClassCastException.
    if (2 == variableId) {
        setViewModel((DashboardVM) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DashboardVM viewModel) {
    // Stored in the inherited viewModel field, which executeBindings copies into a local at the
    // start of each pass.
    this.viewModel = viewModel;
    synchronized(this) {
        // OR-ed rather than assigned, so pending field bits stay. Because 0x1000 is in every read
        // mask, the next pass re-reads and re-registers all twelve observables from the new model.
        mDirtyFlags |= 0x1000L;
    }
    // Reports the change under the same id that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot given to updateRegistration, so case n must reach the
    // handler that sets bit 1 << n. Any id outside 0 to 11 returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeHomeTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeOngoingRequest((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeMyProductTitle((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeReqServiceTitle((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeServiceHistoryTitle((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeBuyAmcTitle((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeReqInsTitle((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeTvwelcome((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeKentVerifyTitle((ObservableField<String>) object, fieldId);
        case 9 :
            return onChangeTvName((ObservableField<String>) object, fieldId);
        case 10 :
            return onChangeLanguageTitle((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeProfileTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 and bit 0x1 belong to getObservableSectionTitle, which is shown in homeTitleView. Only
   * fieldId 0 marks the bit; any other id returns false and leaves the flags as they are.
   */
  public final boolean onChangeHomeTitle(ObservableField<String> ViewModelHomeTitle,
      int fieldId) {
    if (fieldId == 0) {
        // The lock keeps this OR from racing with executeBindings, which copies and clears the
        // same field.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 1 and bit 0x2 belong to getObservableOpenCaseEnquiries, shown in
   * multipleProductStatusText.
   */
  public final boolean onChangeOngoingRequest(ObservableField<String> ViewModelOngoingRequest,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 2 and bit 0x4 belong to getObservableWarrantyCard, shown in myProductTitleText.
   */
  public final boolean onChangeMyProductTitle(ObservableField<String> ViewModelMyProductTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 3 and bit 0x8 belong to getObservableBookMaintenance, shown in serviceRequestTitleText.
   */
  public final boolean onChangeReqServiceTitle(ObservableField<String> ViewModelReqServiceTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 4 and bit 0x10 belong to getObservableMyCases, shown in serviceHistoryTitleText.
   */
  public final boolean onChangeServiceHistoryTitle(ObservableField<String> ViewModelServiceHistoryTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 5 and bit 0x20 belong to getObservableActivateNow, shown in buyAmcTitleText.
   */
  public final boolean onChangeBuyAmcTitle(ObservableField<String> ViewModelBuyAmcTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 6 and bit 0x40 belong to getObservableInstallationRequest, shown in
   * installRequestTitleText.
   */
  public final boolean onChangeReqInsTitle(ObservableField<String> ViewModelReqInsTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 7 and bit 0x80 belong to getProfileName, shown in welcomeText.
   */
  public final boolean onChangeTvwelcome(ObservableField<String> ViewModelTvwelcome,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 8 and bit 0x100 belong to getObservableWarrantyEnquiry, shown in verifyTitleText.
   */
  public final boolean onChangeKentVerifyTitle(ObservableField<String> ViewModelKentVerifyTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 9 and bit 0x200 belong to getObservableCustomerId, shown in nameText.
   */
  public final boolean onChangeTvName(ObservableField<String> ViewModelTvName,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 10 and bit 0x400 belong to getObservableMobileNo, shown in titleOneView.
   */
  public final boolean onChangeLanguageTitle(ObservableField<String> ViewModelLanguageTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
    }
    return false;
  }
  /**
   * Slot 11 and bit 0x800 belong to getObservableExtraLabel, shown in titleThreeView. This is the
   * highest single-field bit, just below 0x1000 for the view model.
   */
  public final boolean onChangeProfileTitle(ObservableField<String> ViewModelProfileTitle,
      int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits that the next pass picks up, instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelGreetingGet = null;
    java.lang.String viewModelCountryLabelGet = null;
    java.lang.String viewModelNameLabelGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelGreeting = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNameLabel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelButtonLabel = null;
    java.lang.String viewModelStateLabelGet = null;
    // Read once, so every block in this pass uses the same model even if setViewModel runs
    // meanwhile.
    DashboardVM viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCaseLabel = null;
    java.lang.String viewModelButtonLabelGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCityLabel = null;
    java.lang.String viewModelCityLabelGet = null;
    java.lang.String viewModelCaseLabelGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelZipLabel = null;
    java.lang.String viewModelZipLabelGet = null;
    java.lang.String viewModelEmailLabelGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmailLabel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCountryLabel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobileLabel = null;
    java.lang.String viewModelMobileLabelGet = null;
    java.lang.String viewModelAddressLabelGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAddressLabel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStateLabel = null;

    // 0x3fff covers all 14 bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3fffL) != 0) {



            // Each block's mask is its own bit plus 0x3000, the view-model and invalidate-all
            // bits. Example: only slot 4 fires, so the flags are 0x10. Then 0x10 & 0x3010 is
            // nonzero and that block runs, while 0x10 & 0x3001 is zero and every other block is
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryLabel
                        viewModelCountryLabel = viewModel.getObservableSectionTitle();
                    }
                    // This runs even when the observable is null, so slot 0 follows whatever
                    // object the current view model returns. The slot index must equal the bit
                    // this block tests.
                    updateRegistration(0, viewModelCountryLabel);


                    // A null view model or a null observable leaves the string null, and that null
                    // is then written to the view.
                    if (viewModelCountryLabel != null) {
                        // read viewModel.countryLabel.get()
                        viewModelCountryLabelGet = viewModelCountryLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        viewModelButtonLabel = viewModel.getObservableOpenCaseEnquiries();
                    }
                    // Slot 1 pairs with bit 0x2 in this block's mask and with
                    // onChangeOngoingRequest, which sets 0x2 when this observable fires.
                    updateRegistration(1, viewModelButtonLabel);


                    if (viewModelButtonLabel != null) {
                        // read viewModel.buttonLabel.get()
                        viewModelButtonLabelGet = viewModelButtonLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressLabel
                        viewModelAddressLabel = viewModel.getObservableWarrantyCard();
                    }
                    updateRegistration(2, viewModelAddressLabel);


                    if (viewModelAddressLabel != null) {
                        // read viewModel.addressLabel.get()
                        viewModelAddressLabelGet = viewModelAddressLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailLabel
                        viewModelEmailLabel = viewModel.getObservableBookMaintenance();
                    }
                    updateRegistration(3, viewModelEmailLabel);


                    if (viewModelEmailLabel != null) {
                        // read viewModel.emailLabel.get()
                        viewModelEmailLabelGet = viewModelEmailLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipLabel
                        viewModelZipLabel = viewModel.getObservableMyCases();
                    }
                    updateRegistration(4, viewModelZipLabel);


                    if (viewModelZipLabel != null) {
                        // read viewModel.zipLabel.get()
                        viewModelZipLabelGet = viewModelZipLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityLabel
                        viewModelCityLabel = viewModel.getObservableActivateNow();
                    }
                    updateRegistration(5, viewModelCityLabel);


                    if (viewModelCityLabel != null) {
                        // read viewModel.cityLabel.get()
                        viewModelCityLabelGet = viewModelCityLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameLabel
                        viewModelNameLabel = viewModel.getObservableInstallationRequest();
                    }
                    updateRegistration(6, viewModelNameLabel);


                    if (viewModelNameLabel != null) {
                        // read viewModel.nameLabel.get()
                        viewModelNameLabelGet = viewModelNameLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getProfileName();
                    }
                    updateRegistration(7, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.get()
                        viewModelGreetingGet = viewModelGreeting.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobileLabel
                        viewModelMobileLabel = viewModel.getObservableWarrantyEnquiry();
                    }
                    updateRegistration(8, viewModelMobileLabel);


                    if (viewModelMobileLabel != null) {
                        // read viewModel.mobileLabel.get()
                        viewModelMobileLabelGet = viewModelMobileLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getObservableCustomerId();
                    }
                    updateRegistration(9, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateLabel
                        viewModelStateLabel = viewModel.getObservableMobileNo();
                    }
                    updateRegistration(10, viewModelStateLabel);


                    if (viewModelStateLabel != null) {
                        // read viewModel.stateLabel.get()
                        viewModelStateLabelGet = viewModelStateLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.caseLabel
                        viewModelCaseLabel = viewModel.getObservableExtraLabel();
                    }
                    updateRegistration(11, viewModelCaseLabel);


                    if (viewModelCaseLabel != null) {
                        // read viewModel.caseLabel.get()
                        viewModelCaseLabelGet = viewModelCaseLabel.get();
                    }
            }
    }
    // All reads finish before any text is set, so the write order here, which differs from the
    // read order, has no effect. Each write uses the same mask as the read that produced its
    // value.
    if ((dirtyFlags & 0x3400L) != 0) {

        TextViewBindingAdapter.setText(this.titleOneView, viewModelStateLabelGet);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

        TextViewBindingAdapter.setText(this.homeTitleView, viewModelCountryLabelGet);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

        TextViewBindingAdapter.setText(this.titleThreeView, viewModelCaseLabelGet);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

        TextViewBindingAdapter.setText(this.welcomeText, viewModelGreetingGet);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

        TextViewBindingAdapter.setText(this.buyAmcTitleText, viewModelCityLabelGet);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

        TextViewBindingAdapter.setText(this.verifyTitleText, viewModelMobileLabelGet);
    }
    if ((dirtyFlags & 0x3002L) != 0) {

        TextViewBindingAdapter.setText(this.multipleProductStatusText, viewModelButtonLabelGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

        TextViewBindingAdapter.setText(this.myProductTitleText, viewModelAddressLabelGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

        TextViewBindingAdapter.setText(this.installRequestTitleText, viewModelNameLabelGet);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

        TextViewBindingAdapter.setText(this.serviceRequestTitleText, viewModelEmailLabelGet);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

        // Like every write above, this runs only when its own bit or a whole-model bit is set, so
        // a text view whose value is not pending is not touched.
        TextViewBindingAdapter.setText(this.serviceHistoryTitleText, viewModelZipLabelGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.countryLabel
      flag 1 (0x2L): viewModel.buttonLabel
      flag 2 (0x4L): viewModel.addressLabel
      flag 3 (0x8L): viewModel.emailLabel
      flag 4 (0x10L): viewModel.zipLabel
      flag 5 (0x20L): viewModel.cityLabel
      flag 6 (0x40L): viewModel.nameLabel
      flag 7 (0x80L): viewModel.greeting
      flag 8 (0x100L): viewModel.mobileLabel
      flag 9 (0x200L): viewModel.title
      flag 10 (0x400L): viewModel.stateLabel
      flag 11 (0x800L): viewModel.caseLabel
      flag 12 (0x1000L): viewModel
      flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
