/*
 * Concrete data binding for the scan-verification screen: it shows two strings held in
 * ObservableFields of a ScanProductVerificationVM. It also passes the model's ProgressState to an
 * included progress binding and keeps that nested binding in step. Five bits in mDirtyFlags record
 * what changed: the progress layout, either text field, the model, or everything. onFieldChange
 * sets the field bits when a registered observable fires. executeBindings takes and clears the
 * flags, reads only the values whose masks match, re-registers the two fields so later changes
 * keep arriving, then updates just the affected views before running the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.viewmodel.activity.ScanProductVerificationVM;

import soup.neumorphism.NeumorphCardView;

import base.ProgressState;

public class ScanVerificationBinding extends AbstractScanProductVerificationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 progress binding, 0x2 or-text field, 0x4 scan-QR text field, 0x8 model replaced,
     * 0x10 everything invalid.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView scanQrTextView;


    static {
        // Nine slots; the "layout_progress" include inside the root becomes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[] {"layout_progress"}
                , new int[] {3}
                , new int[] {2131558640});
        sViewsWithIds = new SparseIntArray();
        // Five views looked up by id fill slots 4 to 8; slots 1 and 2 come from binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(2131362950, 4);
        sViewsWithIds.put(2131362273, 5);
        sViewsWithIds.put(2131362486, 6);
        sViewsWithIds.put(2131362108, 7);
        sViewsWithIds.put(2131363214, 8);
    }

    public ScanVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ScanVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: id 0 is the progress binding, and ids 1 and 2 are the two text
        // fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (NeumorphCardView) bindings[7]
                , (FrameLayout) bindings[5]
                , (LoadingBinding) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (SurfaceView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        setContainedBinding(this.layoutProgress);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanQrTextView = (TextView) bindings[1];
        this.scanQrTextView.setTag(null);
        this.titleOr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls inside every mask executeBindings checks, so one pass refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids report false.
        if (2 == variableId) {
            setViewModel((ScanProductVerificationVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which falls in every read mask, so a new model rereads both texts and the
     * progress state and re-registers its fields.
     */
    public void setViewModel(ScanProductVerificationVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 1 :
                // The objects registered under ids 1 and 2 are only ever the ObservableFields
                // passed to updateRegistration in executeBindings, which is what these unchecked
                // casts rely on.
                return onChangeOrTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeScanQrTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these three handlers marks its own bit only for field id 0 and reports any other id
     * as not handled.
     */
    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeOrTextField(ObservableField<String> OrTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeScanQrTextField(ObservableField<String> ScanQRTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so changes during the pass set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        String androidTextStringScanQrTextModelGet = null;
        ScanProductVerificationVM viewModel = this.viewModel;
        ProgressState viewModelProgress = null;
        String androidTextStringOrTextModelGet = null;

        // 0x1e covers bits 0x2 to 0x10, so a change seen only in the progress binding (0x1) reads
        // nothing here and only runs the nested binding below.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is or-text change, model change or invalidate-all. Example: the or-text field
            // fires and the flags become 0x2; 0x2 & 0x1a is nonzero, but 0x2 & 0x18 and 0x2 & 0x1c
            // are zero, so only titleOr is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.orTextField
                ObservableField<String> viewModelOrTextField = ((viewModel != null) ? viewModel.getOrTextField() : null);

                // Registers the current field under id 1 so its changes reach onFieldChange; a
                // null field, when there is no model, drops that registration.
                updateRegistration(1, viewModelOrTextField);

                if (viewModelOrTextField != null) {
                    androidTextStringOrTextModelGet = viewModelOrTextField.get();
                }
            }
            // Progress is a plain value, not an observed one, so it is reread only when the model
            // changes or everything is invalid.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.scanQrTextField
                ObservableField<String> viewModelScanQrTextField = ((viewModel != null) ? viewModel.getScanQrTextField() : null);

                // Same registration step as for id 1, here for the scan-QR field under id 2.
                updateRegistration(2, viewModelScanQrTextField);

                if (viewModelScanQrTextField != null) {
                    androidTextStringScanQrTextModelGet = viewModelScanQrTextField.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the ProgressState, possibly null, to the included binding.
            this.layoutProgress.setViewModel(viewModelProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.scanQrTextView, androidTextStringScanQrTextModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleOr, androidTextStringOrTextModelGet);
        }
        // Runs the included binding's own pending work on every pass.
        executeBindingsOn(layoutProgress);
    }
}
