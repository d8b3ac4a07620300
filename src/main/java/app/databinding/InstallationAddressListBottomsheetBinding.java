/*
 * Binds a bottom sheet that lists installation addresses to its view model. Three ObservableInt
 * values drive the visibility of the empty-state animation and text, the address list and the
 * submit button, and a progress state is handed to an included progress layout. Bits in
 * mDirtyFlags record the cause: 1 the progress layout, 2 empty visibility, 4 list visibility, 8
 * submit visibility, 16 a new view model, 32 full invalidation. Observable changes and
 * setViewModel set bits and request a rebind. executeBindings takes and clears them, updates only
 * the affected views, then always runs the progress layout's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM;

import base.ProgressState;

public class InstallationAddressListBottomsheetBinding extends BottomsheetInstallationAddressListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(10);
        // The root includes the progress layout, and that layout's binding sits at array index 5.
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{5}, new int[]{2131558640});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363157, 6);
        sViewsWithIds.put(2131362363, 7);
        sViewsWithIds.put(2131363308, 8);
        sViewsWithIds.put(2131361953, 9);
    }

    public InstallationAddressListBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root, 1 to 5 hold the bound views and the included progress
        // layout, and 6 to 9 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public InstallationAddressListBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the progress layout, and 1 to 3 are the three
        // visibility observables.
        super(bindingComponent, root, 4, (AppCompatButton) bindings[9], (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ProgressLayoutBinding) bindings[5], (LottieAnimationView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[8]);
        this.btnSubmit.setTag((Object) null);
        this.btnManageAddress.setTag((Object) null);
        // Registers the progress layout as child local field 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.layoutProgress);
        this.noAddresslottie.setTag((Object) null);
        this.rvAddressList.setTag((Object) null);
        this.tvNoData.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included progress layout also counts as pending for this sheet.
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the next pass rereads
            // everything. The child is invalidated alongside.
            this.mDirtyFlags = 32;
        }
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 1:
                return onChangeViewModelTvNoDataVis((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelRvAddressListVis((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelBtnSubmitVis((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutProgress(LoadingBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Each of the three visibility handlers reacts only to fieldId 0, the id an ObservableInt
     * reports on set. Each sets its own bit: 2 for empty, 4 for list, 8 for submit.
     */
    public final boolean onChangeViewModelTvNoDataVis(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelRvAddressListVis(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelBtnSubmitVis(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((InstallationAddressListBottomsheetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstallationAddressListBottomsheetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 appears in masks 48, 50, 52 and 56, so a new view model forces every value to
            // be reread and re-registered.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstallationAddressListBottomsheetVM ViewModel = this.mViewModel;
        int tvNoDataVis = 0;
        int rvAddressListVis = 0;
        int btnSubmitVis = 0;
        int viewModelBtnSubmitVisGet = 0;
        int viewModelRvAddressListVisGet = 0;
        int viewModelTvNoDataVisGet = 0;
        ProgressState viewModelProgressState = null;
        // 62 covers bits 2 through 32, which is everything except a change inside the progress
        // layout. That change needs no rereading here.
        if ((dirtyFlags & 62) != 0) {
            // 50 = 32 + 16 + 2. The empty-state observable is reread and re-registered as local
            // field 1 only on full invalidation, a new view model or its own change.
            if ((dirtyFlags & 50) != 0) {
                // With a null view model the observable is null, so the registration is cleared
                // and the value stays 0, which is View.VISIBLE.
                ObservableInt viewModelTvNoDataVis = ViewModel != null ? ViewModel.getEmptyVisibility() : null;
                updateRegistration(1, viewModelTvNoDataVis);
                if (viewModelTvNoDataVis != null) {
                    viewModelTvNoDataVisGet = viewModelTvNoDataVis.get();
                }
                tvNoDataVis = viewModelTvNoDataVisGet;
            }
            // 48 = 32 + 16. The progress state is not observed, so it is read only on full
            // invalidation or a new view model.
            if ((dirtyFlags & 48) != 0 && ViewModel != null) {
                viewModelProgressState = ViewModel.getProgressState();
            }
            // Worked case when only the list visibility changes, so flags = 4. 4 & 62 = 4 enters
            // the block, 4 & 50, 4 & 48 and 4 & 56 are all 0, and 4 & 52 = 4 updates only the
            // list.
            if ((dirtyFlags & 52) != 0) {
                ObservableInt viewModelRvAddressListVis = ViewModel != null ? ViewModel.getListVisibility() : null;
                updateRegistration(2, viewModelRvAddressListVis);
                if (viewModelRvAddressListVis != null) {
                    viewModelRvAddressListVisGet = viewModelRvAddressListVis.get();
                }
                rvAddressListVis = viewModelRvAddressListVisGet;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableInt viewModelBtnSubmitVis = ViewModel != null ? ViewModel.getAddButtonVisibility() : null;
                updateRegistration(3, viewModelBtnSubmitVis);
                if (viewModelBtnSubmitVis != null) {
                    viewModelBtnSubmitVisGet = viewModelBtnSubmitVis.get();
                }
                btnSubmitVis = viewModelBtnSubmitVisGet;
            }
        }
        if ((56 & dirtyFlags) != 0) {
            this.btnSubmit.setVisibility(btnSubmitVis);
        }
        if ((48 & dirtyFlags) != 0) {
            this.layoutProgress.setViewModel(viewModelProgressState);
        }
        if ((50 & dirtyFlags) != 0) {
            // The empty-state animation and text share one visibility value, so they always show
            // or hide together.
            this.noAddresslottie.setVisibility(tvNoDataVis);
            this.tvNoData.setVisibility(tvNoDataVis);
        }
        if ((52 & dirtyFlags) != 0) {
            this.rvAddressList.setVisibility(rvAddressListVis);
        }
        // Runs unconditionally, so in this same pass the progress layout applies the state just
        // handed to it along with any of its own pending changes.
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
}
