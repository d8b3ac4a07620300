/*
 * Binds the manage-address layout to a view model. Two ObservableInt values show or hide the
 * no-data views and the address list, an ObservableField holding a resource id sets the add-button
 * text, and a loading state is forwarded into the included progress layout. setViewModel and the
 * onChange methods OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, reads only the view-model values whose bits are set, re-registers their
 * observables and writes only the matching views. The included progress binding is invalidated,
 * handed the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import base.ProgressState;

public class ManageAddressBinding extends AbstractManageAddressBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Six slots in all; the one include sits under the root at slot 0 and fills slot 5, which
        // the constructor casts to LoadingBinding, so the include index and that cast must change
        // together.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
            , new String[] {"layout_progress"}
            , new int[] {5}
            , new int[] {2131558640});
        // With no id map, every slot other than the root and the include has to be found through
        // the binding tags on the views, not by view id.
        VIEW_ID_MAP = null;
    }
    public long mDirtyFlags = -1L;

    public ManageAddressBinding(@Nullable DataBindingComponent enclosingBindable,
                                @NonNull View root) {
        this(enclosingBindable, root, mapBindings(enclosingBindable, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    public ManageAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 4 gives observable slots 0 to 3, one for each case handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatButton) bindings[4]
                , (LoadingBinding) bindings[5]
                , (LottieAnimationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        this.btnAddNewAddress.setTag(null);
        // Marks layoutProgress as a binding contained in this one.
        setContainedBinding(this.layoutProgress);
        this.noAddressLottie.setTag(null);
        this.rootLayout.setTag(null);
        this.rvAddressList.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is in place, so the first pass covers every view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and the onChange methods use, so a
        // half-updated flag value is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included binding has work of its own, since executeBindings runs
        // that binding too.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x20, which every read and write mask below contains, so one pass
            // refreshes all views. The included binding keeps its own flags, so it has to be
            // invalidated separately.
            mDirtyFlags = 32L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot the observable was registered under; 0 is the included
        // binding. Returning true tells the library the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTvNoDataVis((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRvAddressListVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtnAddAddressTxt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1. No mask in
        // executeBindings includes that bit, so it just leaves this binding pending, and the pass
        // then runs the child through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvNoDataVis(androidx.databinding.ObservableInt ViewModelTvNoDataVis, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableInt and ObservableField send from
        // set; any other id is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRvAddressListVis(androidx.databinding.ObservableInt ViewModelRvAddressListVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtnAddAddressTxt(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnAddAddressTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // stored.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.fragment.ManageAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galnelix.viewmodel.fragment.ManageAddressVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model re-reads all of its observables
            // and moves every registration off the old one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // views are being written sets fresh bits and triggers another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBtnAddAddressTxtGetValue = 0;
        int viewModelRvAddressListVisGetValue = 0;
        int viewModelTvNoDataVisGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnAddAddressTxt = null;
        java.lang.Integer viewModelBtnAddAddressTxtGet = null;
        androidx.databinding.ObservableInt viewModelRvAddressListVis = null;
        androidx.databinding.ObservableInt viewModelTvNoDataVis = null;
        com.galnelix.viewmodel.fragment.ManageAddressVM viewModel = this.viewModel;
        ProgressState viewModelLoadingState = null;


        // 0x3e covers bits 0x2 to 0x20. Bit 0x1, the included layout, is left out, so a change
        // there alone skips every read in this block.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 combines the view model, invalidateAll and the ObservableInt returned by
                // getListVisibility.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tvNoDataVis
                            viewModelTvNoDataVis = viewModel.getListVisibility();
                        }
                        // Moves listener slot 1 onto the current ObservableInt; with null, when
                        // there is no view model, it only drops the earlier registration.
                        updateRegistration(1, viewModelTvNoDataVis);


                        // If the view model or its ObservableInt is null, the value stays 0, which
                        // is View.VISIBLE, so the no-data views are shown.
                        if (viewModelTvNoDataVis != null) {
                            // read viewModel.tvNoDataVis.get()
                            viewModelTvNoDataVisGetValue = viewModelTvNoDataVis.get();
                        }
                }
                // Example: when only the ObservableInt from getAddressVisibility changes, flags
                // are 0x4. 0x4 & 0x34 is 4, while 0x32, 0x30 and 0x38 give 0, so only the list
                // visibility is read and written.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.rvAddressListVis
                            viewModelRvAddressListVis = viewModel.getAddressVisibility();
                        }
                        updateRegistration(2, viewModelRvAddressListVis);


                        if (viewModelRvAddressListVis != null) {
                            // read viewModel.rvAddressListVis.get()
                            viewModelRvAddressListVisGetValue = viewModelRvAddressListVis.get();
                        }
                }
                // The loading state is never registered, so it is read again only when the view
                // model changes or on invalidateAll.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }


                }
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.btnAddAddressTxt
                            viewModelBtnAddAddressTxt = viewModel.getTitleResId();
                        }
                        // Listener slot 3 follows the current ObservableField, so a set on it
                        // later marks bit 0x8.
                        updateRegistration(3, viewModelBtnAddAddressTxt);


                        if (viewModelBtnAddAddressTxt != null) {
                            // read viewModel.btnAddAddressTxt.get()
                            viewModelBtnAddAddressTxtGet = viewModelBtnAddAddressTxt.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.btnAddAddressTxt.get())
                        viewModelBtnAddAddressTxtGetValue = ViewDataBinding.safeUnbox(viewModelBtnAddAddressTxtGet);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.btnAddNewAddress.setText(viewModelBtnAddAddressTxtGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the loading state, possibly null, to the included binding, whose own pass
            // writes its views.
            this.layoutProgress.setViewModel(viewModelLoadingState);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both no-data views share one value, which setVisibility expects to be VISIBLE,
            // INVISIBLE or GONE.
            this.noAddressLottie.setVisibility(viewModelTvNoDataVisGetValue);
            this.tvNoData.setVisibility(viewModelTvNoDataVisGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvAddressList.setVisibility(viewModelRvAddressListVisGetValue);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // writes.
        ViewDataBinding.executeBindingsOn(layoutProgress);
    }

    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): viewModel.tvNoDataVis
        flag 2 (0x4L): viewModel.rvAddressListVis
        flag 3 (0x8L): viewModel.btnAddAddressTxt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
