/*
 * Keeps a dashboard layout in step with a DashboardVM by turning observable changes into bits of
 * mDirtyFlags, and those bits into view writes. The first constructor lets mapBindings walk the
 * inflated tree into a 51-slot array, and the second casts the slots into the parent's view fields
 * and four fields of its own, then marks everything dirty. setViewModel, invalidateAll and the
 * onChange handlers only set bits under the object's lock and ask for a rebind. executeBindings
 * later snapshots and clears the bits, re-reads only the getters whose bits are set, re-registers
 * the observables it reads, writes text and visibility, and flushes the included loading layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.DashboardVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

public class DashboardBindingImpl extends DashboardBinding4  {

    /**
     * Static and shared by every instance; mapBindings reads it to learn which slot's children
     * contain an included layout and which slot receives that include's binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static table read by mapBindings in which each entry pairs a key with the slot, from 19 to
     * 50, that receives the matching view. Slots 0 to 17 have no entry; they hold the eighteen
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 51 to cover slots 0 to 50: 0 to 17 for views whose tags are cleared, 18 for the
        // include, and 19 to 50 from the key table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The layout_progress include sits under slot 0 (the root). Its binding is stored in slot
        // 18, which the constructor casts to LoadingBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {18},
            new int[] {2131558640});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362138, 19);
        sViewsWithIds.put(2131362802, 20);
        sViewsWithIds.put(2131362951, 21);
        sViewsWithIds.put(2131363328, 22);
        sViewsWithIds.put(2131362907, 23);
        sViewsWithIds.put(2131363304, 24);
        sViewsWithIds.put(2131362121, 25);
        sViewsWithIds.put(2131362320, 26);
        sViewsWithIds.put(2131362133, 27);
        sViewsWithIds.put(2131362323, 28);
        sViewsWithIds.put(2131362122, 29);
        sViewsWithIds.put(2131362338, 30);
        sViewsWithIds.put(2131362123, 31);
        sViewsWithIds.put(2131362322, 32);
        sViewsWithIds.put(2131362113, 33);
        sViewsWithIds.put(2131362317, 34);
        sViewsWithIds.put(2131362622, 35);
        sViewsWithIds.put(2131362341, 36);
        sViewsWithIds.put(2131363306, 37);
        sViewsWithIds.put(2131362288, 38);
        sViewsWithIds.put(2131362408, 39);
        sViewsWithIds.put(2131362114, 40);
        sViewsWithIds.put(2131363264, 41);
        sViewsWithIds.put(2131363195, 42);
        sViewsWithIds.put(2131363193, 43);
        sViewsWithIds.put(2131363194, 44);
        sViewsWithIds.put(2131362289, 45);
        sViewsWithIds.put(2131362400, 46);
        sViewsWithIds.put(2131362782, 47);
        sViewsWithIds.put(2131362438, 48);
        sViewsWithIds.put(2131362437, 49);
        sViewsWithIds.put(2131362441, 50);
    }
    /**
     * Root RelativeLayout from slot 0; the parent class has no field for it, so it is held here,
     * as are the three TextViews from slots 15 to 17 below.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Shows the text of getSeventhLabel, written whenever bit 15 (0x8000), 18 or 19 is set.
     */
    @NonNull
    public final TextView tvHeaderName;
    /**
     * Shows the text of getEighthLabel, written under mask 0xc0001.
     */
    @NonNull
    public final TextView tvHomeTitle;
    /**
     * Shows the text of getNinthLabel, written under mask 0xe0000.
     */
    @NonNull
    public final TextView tvSecondaryTitle;

    /**
     * Entry point after inflation: mapBindings walks root, fills a 51-element array using the
     * include and key tables, and the overload below receives that array.
     */
    public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot is cast to a fixed view type, so a layout whose views differ from these types
     * fails here with a ClassCastException. The 18 passed to super is the number of local
     * observable slots, matching cases 0 to 17 in onFieldChange.
     */
    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[39]
            , (LoadingBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[37]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the tag on each view taken from slots 0 to 17; the include in slot 18 is handled
        // differently, registered as a child binding on the next line.
        this.productInfoCard.setTag(null);
        // Makes the included LoadingBinding a contained child; this class additionally forwards
        // the lifecycle owner, invalidation, pending checks and execution to it by hand.
        setContainedBinding(this.layoutProgress);
        this.llAddProduct.setTag(null);
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.llThird.setTag(null);
        // Slot 0 is the root layout, kept in this class's own field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderName = (TextView) bindings[15];
        this.tvHeaderName.setTag(null);
        this.tvHomeTitle = (TextView) bindings[16];
        this.tvHomeTitle.setTag(null);
        this.tvSecondaryTitle = (TextView) bindings[17];
        this.tvSecondaryTitle.setTag(null);
        this.ntvWelcome.setTag(null);
        this.tvBuyAMCTitle.setTag(null);
        this.tvKentVerifyTitle.setTag(null);
        this.tvMultipleProductStatus.setTag(null);
        this.tvMyProductTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvReqInsTitle.setTag(null);
        this.tvReqServiceTitle.setTag(null);
        this.tvServiceHistoryTitle.setTag(null);
        // Attaches this binding to root; invalidateAll then replaces the all-ones initial
        // mDirtyFlags with only the invalidate-all bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the same owner down so the included LoadingBinding uses the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * True when any bit of mDirtyFlags is set or the include still has pending work. The flags are
     * read under the lock, but the child check runs after the lock is released, so the child's own
     * locking never runs inside this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns instead of ORing because bit 19 (0x80000) is part of every mask executeBindings
     * tests and on its own forces every block. For example, 0x80000 & 0xc0001 = 0x80000, which is
     * nonzero, so the home title is re-read; the child is invalidated too before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Generic way to set a variable by id: id 2 goes to setViewModel through a cast that throws
     * ClassCastException for anything other than a DashboardVM or null, and any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before taking the lock, then sets bit 18 (0x40000), which every per-field
     * mask contains, so the next pass re-reads all seventeen observable getters plus
     * getLoadingState from the new model. notifyPropertyChanged(2) alerts listeners on this
     * binding, and requestRebind schedules the pass instead of running it now. A null model is
     * accepted: that pass writes null texts and visibility 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable DashboardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Receives the local slot of an observable registered in executeBindings; each case casts
     * object to the type that slot holds and defers to its handler. A true result makes the caller
     * request a rebind, and slots outside 0 to 17 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOngoingRequest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLlFirst((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMyProductTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReqServiceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCvProductInfoVis((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelServiceHistoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLlAddProduct((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 9 :
                return onChangeViewModelBuyAmcTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReqInsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTvwelcome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVerifyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLlSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLanguageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelLlThird((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelProfileTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeViewModelHomeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTitle, int fieldId) {
        // Sets bit 0 (0x1), which mask 0xc0001 turns into a re-read of getEighthLabel and a new
        // tvHomeTitle text; any other field id returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads, through mask 0xc0002, to getTenthLabel being re-read and written to
     * tvMultipleProductStatus.
     */
    public final boolean onChangeViewModelOngoingRequest(androidx.databinding.ObservableField<java.lang.String> ViewModelOngoingRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) leads, through mask 0xc0004, to getListVisibility being re-read and applied as
     * llFirst's visibility.
     */
    public final boolean onChangeViewModelLlFirst(androidx.databinding.ObservableInt ViewModelLlFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) leads, through mask 0xc0008, to getFourthLabel being re-read and written to
     * tvMyProductTitle.
     */
    public final boolean onChangeViewModelMyProductTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMyProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) leads, through mask 0xc0010, to getSecondLabel being re-read and written to
     * tvReqServiceTitle.
     */
    public final boolean onChangeViewModelReqServiceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelReqServiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) leads, through mask 0xc0020, to getLoadingVisibility being re-read and applied
     * to productInfoCard, not to the loading layout.
     */
    public final boolean onChangeViewModelCvProductInfoVis(androidx.databinding.ObservableInt ViewModelCvProductInfoVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) leads, through mask 0xc0040, to getSixthLabel being re-read and written to
     * tvServiceHistoryTitle.
     */
    public final boolean onChangeViewModelServiceHistoryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceHistoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) leads, through mask 0xc0080, to getEmptyStateVisibility being re-read and
     * applied as llAddProduct's visibility.
     */
    public final boolean onChangeViewModelLlAddProduct(androidx.databinding.ObservableInt ViewModelLlAddProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is in no mask executeBindings tests, so a pass with only this bit set runs no
     * field block; only the executeBindingsOn(layoutProgress) call at its end does work.
     */
    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) leads, through mask 0xc0200, to getFifthLabel being re-read and written to
     * tvBuyAMCTitle.
     */
    public final boolean onChangeViewModelBuyAmcTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyAmcTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) leads, through mask 0xc0400, to getFirstLabel being re-read and written to
     * tvReqInsTitle.
     */
    public final boolean onChangeViewModelReqInsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelReqInsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) leads, through mask 0xc0800, to getTitleText being re-read and written to
     * ntvWelcome.
     */
    public final boolean onChangeViewModelTvwelcome(androidx.databinding.ObservableField<java.lang.String> ViewModelTvwelcome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) leads, through mask 0xc1000, to getThirdLabel being re-read and written to
     * the TextView that mask controls.
     */
    public final boolean onChangeViewModelVerifyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelKentVerifyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) leads, through mask 0xc2000, to getContentVisibility being re-read and
     * applied as llSecond's visibility.
     */
    public final boolean onChangeViewModelLlSecond(androidx.databinding.ObservableInt ViewModelLlSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) leads, through mask 0xc4000, to getProfileText being re-read and written to
     * tvName.
     */
    public final boolean onChangeViewModelTvName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) leads, through mask 0xc8000, to getSeventhLabel being re-read and written to
     * tvHeaderName.
     */
    public final boolean onChangeViewModelLanguageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) leads, through mask 0xd0000, to getErrorVisibility being re-read and
     * applied as llThird's visibility.
     */
    public final boolean onChangeViewModelLlThird(androidx.databinding.ObservableInt ViewModelLlThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) leads, through mask 0xe0000, to getNinthLabel being re-read and written to
     * tvSecondaryTitle.
     */
    public final boolean onChangeViewModelProfileTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass: take and clear the flags under the lock, read new values into locals, write views,
     * then flush the include. Clearing before the work means a change that lands mid-pass sets a
     * fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null viewModel leaves texts null and visibilities 0,
        // which is View.VISIBLE; these defaults reach a view only when that view's mask matched.
        java.lang.String viewModelHomeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTitle = null;
        java.lang.String viewModelOngoingRequestGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOngoingRequest = null;
        int viewModelLlFirstVisibility = 0;
        androidx.databinding.ObservableInt viewModelLlFirst = null;
        java.lang.String viewModelMyProductTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyProductTitle = null;
        ProgressState viewModelLoadingState = null;
        // The model is read once per pass; a setViewModel arriving during the pass takes effect on
        // the next one.
        DashboardVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReqServiceTitle = null;
        java.lang.String viewModelReqServiceTitleGet = null;
        java.lang.String viewModelServiceHistoryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceHistoryTitle = null;
        int viewModelLlAddProductVisibility = 0;
        androidx.databinding.ObservableInt viewModelLlAddProduct = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyAmcTitle = null;
        java.lang.String viewModelBuyAmcTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReqInsTitle = null;
        java.lang.String viewModelReqInsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvwelcome = null;
        java.lang.String viewModelTvwelcomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyTitle = null;
        java.lang.String viewModelVerifyTitleGet = null;
        int viewModelLlSecondVisibility = 0;
        androidx.databinding.ObservableInt viewModelLlSecond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvName = null;
        java.lang.String viewModelTvNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguageTitle = null;
        java.lang.String viewModelLanguageTitleGet = null;
        int viewModelLlThirdVisibility = 0;
        androidx.databinding.ObservableInt viewModelLlThird = null;
        int viewModelCvProductInfoVisVisibility = 0;
        androidx.databinding.ObservableInt viewModelCvProductInfoVis = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileTitle = null;
        java.lang.String viewModelProfileTitleGet = null;

        // every flag except the progress layout's own one
        if ((dirtyFlags & 0xffeffL) != 0) {

            // Each block tests its own bit plus bits 18 and 19 (0xc0000). For example, after only
            // onChangeViewModelHomeTitle the flags are 0x1, and 0x1 & 0xc0001 = 0x1, so this block
            // and the tvHomeTitle write are the only ones that run.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        viewModelHomeTitle = viewModel.getEighthLabel();
                    }
                    // Registration runs even when the getter gave null, tying local slot 0 to
                    // whichever observable is current so its later changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelHomeTitle);

                    if (viewModelHomeTitle != null) {
                        viewModelHomeTitleGet = viewModelHomeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        viewModelOngoingRequest = viewModel.getTenthLabel();
                    }
                    updateRegistration(1, viewModelOngoingRequest);

                    if (viewModelOngoingRequest != null) {
                        viewModelOngoingRequestGet = viewModelOngoingRequest.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        viewModelLlFirst = viewModel.getListVisibility();
                    }
                    updateRegistration(2, viewModelLlFirst);

                    if (viewModelLlFirst != null) {
                        viewModelLlFirstVisibility = viewModelLlFirst.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        viewModelMyProductTitle = viewModel.getFourthLabel();
                    }
                    updateRegistration(3, viewModelMyProductTitle);

                    if (viewModelMyProductTitle != null) {
                        viewModelMyProductTitleGet = viewModelMyProductTitle.get();
                    }
            }
            // getLoadingState is never registered, so a different ProgressState reaches the
            // include only when bit 18 or 19 is set, not through any observable change.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        viewModelReqServiceTitle = viewModel.getSecondLabel();
                    }
                    updateRegistration(4, viewModelReqServiceTitle);

                    if (viewModelReqServiceTitle != null) {
                        viewModelReqServiceTitleGet = viewModelReqServiceTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // The card's visibility comes from getLoadingVisibility, not from a
                        // product-specific getter.
                        viewModelCvProductInfoVis = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(5, viewModelCvProductInfoVis);

                    if (viewModelCvProductInfoVis != null) {
                        viewModelCvProductInfoVisVisibility = viewModelCvProductInfoVis.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        viewModelServiceHistoryTitle = viewModel.getSixthLabel();
                    }
                    updateRegistration(6, viewModelServiceHistoryTitle);

                    if (viewModelServiceHistoryTitle != null) {
                        viewModelServiceHistoryTitleGet = viewModelServiceHistoryTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        viewModelLlAddProduct = viewModel.getEmptyStateVisibility();
                    }
                    updateRegistration(7, viewModelLlAddProduct);

                    if (viewModelLlAddProduct != null) {
                        viewModelLlAddProductVisibility = viewModelLlAddProduct.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        viewModelBuyAmcTitle = viewModel.getFifthLabel();
                    }
                    updateRegistration(9, viewModelBuyAmcTitle);

                    if (viewModelBuyAmcTitle != null) {
                        viewModelBuyAmcTitleGet = viewModelBuyAmcTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        viewModelReqInsTitle = viewModel.getFirstLabel();
                    }
                    updateRegistration(10, viewModelReqInsTitle);

                    if (viewModelReqInsTitle != null) {
                        viewModelReqInsTitleGet = viewModelReqInsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        viewModelTvwelcome = viewModel.getTitleText();
                    }
                    updateRegistration(11, viewModelTvwelcome);

                    if (viewModelTvwelcome != null) {
                        viewModelTvwelcomeGet = viewModelTvwelcome.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        viewModelVerifyTitle = viewModel.getThirdLabel();
                    }
                    updateRegistration(12, viewModelVerifyTitle);

                    if (viewModelVerifyTitle != null) {
                        viewModelVerifyTitleGet = viewModelVerifyTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        viewModelLlSecond = viewModel.getContentVisibility();
                    }
                    updateRegistration(13, viewModelLlSecond);

                    if (viewModelLlSecond != null) {
                        viewModelLlSecondVisibility = viewModelLlSecond.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        viewModelTvName = viewModel.getProfileText();
                    }
                    updateRegistration(14, viewModelTvName);

                    if (viewModelTvName != null) {
                        viewModelTvNameGet = viewModelTvName.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        viewModelLanguageTitle = viewModel.getSeventhLabel();
                    }
                    updateRegistration(15, viewModelLanguageTitle);

                    if (viewModelLanguageTitle != null) {
                        viewModelLanguageTitleGet = viewModelLanguageTitle.get();
                    }
            }
            // Mask 0xd0000 is bit 16 (0x10000) with bits 18 and 19; the next block's 0xe0000 uses
            // bit 17 instead.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        viewModelLlThird = viewModel.getErrorVisibility();
                    }
                    updateRegistration(16, viewModelLlThird);

                    if (viewModelLlThird != null) {
                        viewModelLlThirdVisibility = viewModelLlThird.get();
                    }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        viewModelProfileTitle = viewModel.getNinthLabel();
                    }
                    updateRegistration(17, viewModelProfileTitle);

                    if (viewModelProfileTitle != null) {
                        viewModelProfileTitleGet = viewModelProfileTitle.get();
                    }
            }
        }
        // Writes begin only after every value is read, and each uses the same mask as the block
        // that computed its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.productInfoCard.setVisibility(viewModelCvProductInfoVisVisibility);
        }
        // Passes the possibly null ProgressState to the include, whose own bindings are flushed by
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.layoutProgress.setViewModel(viewModelLoadingState);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.llAddProduct.setVisibility(viewModelLlAddProductVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.llFirst.setVisibility(viewModelLlFirstVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.llSecond.setVisibility(viewModelLlSecondVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.llThird.setVisibility(viewModelLlThirdVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The three views held in this class get their text here from getSeventhLabel,
            // getEighthLabel and getNinthLabel in turn.
            TextViewBindingAdapter.setText(this.tvHeaderName, viewModelLanguageTitleGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.tvHomeTitle, viewModelHomeTitleGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            TextViewBindingAdapter.setText(this.tvSecondaryTitle, viewModelProfileTitleGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            TextViewBindingAdapter.setText(this.ntvWelcome, viewModelTvwelcomeGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            TextViewBindingAdapter.setText(this.tvBuyAMCTitle, viewModelBuyAmcTitleGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.tvKentVerifyTitle, viewModelVerifyTitleGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.tvMultipleProductStatus, viewModelOngoingRequestGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.tvMyProductTitle, viewModelMyProductTitleGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelTvNameGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.tvReqInsTitle, viewModelReqInsTitleGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.tvReqServiceTitle, viewModelReqServiceTitleGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            TextViewBindingAdapter.setText(this.tvServiceHistoryTitle, viewModelServiceHistoryTitleGet);
        }
        // Flushes the include last so it sees the ProgressState set above within the same pass;
        // this call runs on every pass, even one where no field block ran.
        executeBindingsOn(layoutProgress);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x80000
     * before any pass. Every other shown read and write holds the object's lock, so a bit set from
     * another thread cannot fall between the snapshot and the clear in executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel home title
        flag 1 (0x2L): viewModel ongoing request
        flag 2 (0x4L): viewModel llFirst
        flag 3 (0x8L): viewModel my product title
        flag 4 (0x10L): viewModel request service title
        flag 5 (0x20L): viewModel cvProductInfoVis
        flag 6 (0x40L): viewModel service history title
        flag 7 (0x80L): viewModel llAddProduct
        flag 8 (0x100L): layoutProgress
        flag 9 (0x200L): viewModel buy AMC title
        flag 10 (0x400L): viewModel request inspection title
        flag 11 (0x800L): viewModel welcome text
        flag 12 (0x1000L): viewModel verify title
        flag 13 (0x2000L): viewModel llSecond
        flag 14 (0x4000L): viewModel name
        flag 15 (0x8000L): viewModel language title
        flag 16 (0x10000L): viewModel llThird
        flag 17 (0x20000L): viewModel profile title
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidate all
    flag mapping end*/
}
