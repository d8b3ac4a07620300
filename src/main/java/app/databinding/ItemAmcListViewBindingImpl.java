/*
 * Binds one list row to an ItemAMCListViewModel. Six ObservableInt fields of the view model drive
 * visibility, text colour and tint, and they are watched through observable slots 0 to 5. Each
 * change sets its own bit, from 0x1 to 0x20, so executeBindings rewrites only the views tied to
 * that field. Every other value (texts, the image Uri and the row background) comes from plain
 * getters. Those are written only when setViewModel (0x40) or invalidateAll (0x80) has marked the
 * row. Bits are set under this object's lock and are taken and cleared at the start of each
 * executeBindings pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.com.utils.BaseUtilsKt;
import com.galnelix.viewmodel.adapter.ItemAMCListViewModel;

public class ItemAmcListViewBindingImpl extends ItemAmcListBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives five views found by id the slots 14 to 18 of the 19-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_details, 14);
        sViewsWithIds.put(R.id.cl_amc_dates, 15);
        sViewsWithIds.put(R.id.tv_under_amc_info_new, 16);
        sViewsWithIds.put(R.id.tv_last_service_info, 17);
        sViewsWithIds.put(R.id.tv_add_info, 18);
    }
    /**
     * Slot 0 is not passed to the base constructor, so this class keeps the row's root view
     * itself.
     */
    public final ConstraintLayout layoutRoot;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvProdSnVisibility
        flag 1 (0x2L): viewModel.tvWarrentyStatusVisibility
        flag 2 (0x4L): viewModel.clAmcDatesVisibility
        flag 3 (0x8L): viewModel.tvWarrentyStatusBg
        flag 4 (0x10L): viewModel.statusColor
        flag 5 (0x20L): viewModel.tvWarrentyStatusColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemAmcListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 6 reserves observable slots 0 to 5, one for each ObservableInt registered in
     * executeBindings.
     */
    public ItemAmcListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (View) bindings[7]
                , (View) bindings[11]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.clAmcDates.setTag(null);
        this.clRoot.setTag(null);
        this.divider.setTag(null);
        this.dividerOne.setTag(null);
        this.productImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAddInfo.setTag(null);
        this.tvLastServiceInfo.setTag(null);
        this.tvProdName.setTag(null);
        this.tvProdSn.setTag(null);
        this.tvStatusColor.setTag(null);
        this.tvUnderAmcInfo.setTag(null);
        this.tvUnderAmcInfoNew.setTag(null);
        this.tvWarrantyStatus.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first pass fills every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(). Each slot must reach the
        // handler that sets the matching bit, or the wrong views refresh. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTvProdSNVis((ObservableInt) object, fieldId);
            case 1:
                return onChangeTvWarrentyStatusVis((ObservableInt) object, fieldId);
            case 2:
                return onChangeClAmcDatesVis((ObservableInt) object, fieldId);
            case 3:
                return onChangeTvWarrentyStatusBg((ObservableInt) object, fieldId);
            case 4:
                return onChangeStatusColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeTvWarrentyStatusColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTvProdSNVis(ObservableInt object, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed, which is what set() reports. Any other
        // id is ignored and returns false. Example: a statusColor change sets 0x10. In executeBindings(), 0x10 &
        // 0xd0 is nonzero, so the status colour is rewritten, while 0x10 & 0xc1 is zero, so the
        // serial visibility is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested in executeBindings() only through mask 0xc2, so it refreshes the warranty status
     * visibility and nothing else.
     */
    public final boolean onChangeTvWarrentyStatusVis(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested only through mask 0xc4, which applies one visibility to the dates block
     * and both dividers.
     */
    public final boolean onChangeClAmcDatesVis(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only mask 0xc8, the background tint of the warranty status text.
     */
    public final boolean onChangeTvWarrentyStatusBg(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reaches only mask 0xd0, the text colour of tvStatusColor.
     */
    public final boolean onChangeStatusColor(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reaches only mask 0xe0, the text colour of the warranty status text. Bits 0x2 and
     * 0x8 touch the same view, but each bit rewrites a separate property of it.
     */
    public final boolean onChangeTvWarrentyStatusColor(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemAMCListViewModel viewModel) {
        // Null is allowed. executeBindings() then writes 0 to every int target and null to every text, image and
        // background target. A visibility of 0 is View.VISIBLE, so a null view model leaves the
        // dates, dividers, serial and warranty views shown.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and is applied on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAMCListViewModel viewModel = this.mViewModel;
        // These defaults are written when the view model or one of its fields is null: 0 for the
        // ints and null for the rest.
        int viewModelTvProdSnVisibilityGet = 0;
        int viewModelClAmcDatesVisibilityGet = 0;
        int viewModelStatusColorGet = 0;
        int viewModelTvWarrentyStatusBgGet = 0;
        String viewModelProductNameGet = null;
        int viewModelTvWarrentyStatusVisibilityGet = 0;
        String viewModelSerialNumberGet = null;
        String viewModelStatusTextGet = null;
        String viewModelWarrantyStatusGet = null;
        int viewModelTvWarrentyStatusColorGet = 0;
        String viewModelAddInfoGet = null;
        String viewModelLastServiceInfoGet = null;
        String viewModelUnderAmcInfoGet = null;
        Drawable viewModelBackgroundGet = null;
        Uri viewModelImageUriGet = null;
        // 0xff covers all eight bits, so any set flag enters the read phase. Each inner mask pairs
        // one field bit with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelTvProdSnVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tvProdSnVisibility
                    viewModelTvProdSnVisibility = viewModel.getSerialVisibility();
                }
                // Moves the slot 0 listener onto the field just returned, so later set() calls on
                // it arrive in onChangeTvProdSNVis. A null field leaves the slot without a
                // listener.
                updateRegistration(0, viewModelTvProdSnVisibility);
                if (viewModelTvProdSnVisibility != null) {
                    // read viewModel.tvProdSnVisibility.get()
                    viewModelTvProdSnVisibilityGet = viewModelTvProdSnVisibility.get();
                }
            }
            // Mask 0xc0 holds no field bit. These getters are not observed, so a new result from
            // them shows on screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFormattedAmcExpiry()
                    viewModelUnderAmcInfoGet = viewModel.getFormattedAmcExpiry();
                    // read viewModel.getProductName()
                    viewModelProductNameGet = viewModel.getProductName();
                    // read viewModel.getFormattedSerialNumber()
                    viewModelSerialNumberGet = viewModel.getFormattedSerialNumber();
                    // read viewModel.getCombinedStatus()
                    viewModelWarrantyStatusGet = viewModel.getCombinedStatus();
                    // read viewModel.buildAddress()
                    viewModelAddInfoGet = viewModel.buildAddress();
                    // read viewModel.emptyText()
                    viewModelLastServiceInfoGet = viewModel.emptyText();
                    // read viewModel.loadWarrantyIcon()
                    viewModelBackgroundGet = viewModel.loadWarrantyIcon();
                    // read viewModel.getImageUri()
                    viewModelImageUriGet = viewModel.getImageUri();
                    // read viewModel.getMachineStatus()
                    viewModelStatusTextGet = viewModel.getMachineStatus();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt viewModelTvWarrentyStatusVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusVisibility
                    viewModelTvWarrentyStatusVisibility = viewModel.getDetailVisibility();
                }
                // Every mask contains 0x40, so a new view model always re-registers slot 1 onto
                // its own field. Example: 0x40 & 0xc2 is nonzero.
                updateRegistration(1, viewModelTvWarrentyStatusVisibility);
                if (viewModelTvWarrentyStatusVisibility != null) {
                    // read viewModel.tvWarrentyStatusVisibility.get()
                    viewModelTvWarrentyStatusVisibilityGet = viewModelTvWarrentyStatusVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt viewModelClAmcDatesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.clAmcDatesVisibility
                    viewModelClAmcDatesVisibility = viewModel.getPlaceholderVisibility();
                }
                updateRegistration(2, viewModelClAmcDatesVisibility);
                if (viewModelClAmcDatesVisibility != null) {
                    // read viewModel.clAmcDatesVisibility.get()
                    viewModelClAmcDatesVisibilityGet = viewModelClAmcDatesVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelTvWarrentyStatusBg = null;
                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusBg
                    viewModelTvWarrentyStatusBg = viewModel.getStatusBackgroundColor();
                }
                updateRegistration(3, viewModelTvWarrentyStatusBg);
                if (viewModelTvWarrentyStatusBg != null) {
                    // read viewModel.tvWarrentyStatusBg.get()
                    viewModelTvWarrentyStatusBgGet = viewModelTvWarrentyStatusBg.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt viewModelStatusColor = null;
                if (viewModel != null) {
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusTextColor();
                }
                updateRegistration(4, viewModelStatusColor);
                if (viewModelStatusColor != null) {
                    // read viewModel.statusColor.get()
                    viewModelStatusColorGet = viewModelStatusColor.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt viewModelTvWarrentyStatusColor = null;
                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusColor
                    viewModelTvWarrentyStatusColor = viewModel.getWarrantyColor();
                }
                updateRegistration(5, viewModelTvWarrentyStatusColor);
                if (viewModelTvWarrentyStatusColor != null) {
                    // read viewModel.tvWarrentyStatusColor.get()
                    viewModelTvWarrentyStatusColorGet = viewModelTvWarrentyStatusColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One value drives three views, so the dates block and both dividers always show or
            // hide together.
            this.clAmcDates.setVisibility(viewModelClAmcDatesVisibilityGet);
            this.divider.setVisibility(viewModelClAmcDatesVisibilityGet);
            this.dividerOne.setVisibility(viewModelClAmcDatesVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // clRoot takes the drawable from loadWarrantyIcon as its background; a null drawable
            // clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, viewModelBackgroundGet);
            BaseUtilsKt.setLoadImgUri(this.productImage, viewModelImageUriGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddInfo, viewModelAddInfoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastServiceInfo, viewModelLastServiceInfoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, viewModelProductNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdSn, viewModelSerialNumberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusColor, viewModelStatusTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnderAmcInfo, viewModelUnderAmcInfoGet);
            // Both expiry texts receive the same string from getFormattedAmcExpiry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnderAmcInfoNew, viewModelUnderAmcInfoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyStatus, viewModelWarrantyStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvProdSn.setVisibility(viewModelTvProdSnVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // tvStatusColor takes its colour from getStatusTextColor, separate from the warranty
            // colour set further down.
            BindingAdapterKt.setTextColor(this.tvStatusColor, viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapterKt.setBackgroundTint(this.tvWarrantyStatus, viewModelTvWarrentyStatusBgGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Example: a change to the warranty colour field sets 0x20, and 0x20 & 0xe0 is
            // nonzero, so this line runs. 0x20 & 0xc8 and 0x20 & 0xd0 are both zero, so the tint
            // and the other text colour stay as they are.
            BindingAdapterKt.setTextColor(this.tvWarrantyStatus, viewModelTvWarrentyStatusColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvWarrantyStatus.setVisibility(viewModelTvWarrentyStatusVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included bindings, so pending work means only unapplied flag bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, and every mask in executeBindings() includes 0x80, so
            // the next pass writes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id is refused with false.
        if (2 == variableId) {
            setViewModel((ItemAMCListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
