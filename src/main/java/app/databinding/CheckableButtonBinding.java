/*
 * Binds one checkable text button to an AmcPriceViewModel: the model's type string becomes the
 * label, its enabled ObservableBoolean drives the checked state, and clicks go to the model.
 * setViewModel and changes to the observed flag set bits in mDirtyFlags under this object's
 * monitor and request a rebind. executeBindings snapshots and clears those bits, then refreshes
 * only the views they cover, and a reused ToggleClickListener carries the current model to the
 * click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.items.AmcPriceViewModel;

import com.galnelix.com.R;

public class CheckableButtonBinding extends ItemCheckedTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    public ToggleClickListener listener;

    // 1: enable flag changed, 2: view model set, 4: rebind everything
    public long mDirtyFlags;

    static {
        // The root (slot 0) and the text view (slot 1) carry bound expressions; only the holder
        // view is looked up by id, into slot 2.
        sViewsWithIds.put(R.id.holder_view, 2);
    }

    public CheckableButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckableButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the model's enabled flag, which executeBindings registers.
        super(bindingComponent, root, 1
                , (AppCompatCheckedTextView) bindings[1]
                , (View) bindings[2]
        );

        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnable((ObservableBoolean) variable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;

        if (2 == variableId) {
            setViewModel((AmcPriceViewModel) variable);
            z = true;
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public void setViewModel(AmcPriceViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 means the model itself changed, so the label, listener and checked state are
            // all refreshed on the next pass.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);

        super.requestRebind();
    }

    public final boolean onChangeViewModelEnable(ObservableBoolean viewModelEnable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;

            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        String viewModelType = null;

        ObservableBoolean viewModelEnable = null;

        boolean nameSelected = false;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        ToggleClickListener viewModelName = null;

        AmcPriceViewModel viewModel = this.viewModel;

        // Mask 7 covers every bit, because the checked state depends on both the model and its
        // flag. Example: if only the flag toggles, dirtyFlags = 1, so 1 & 7 passes, 1 & 6 fails,
        // and only setChecked runs.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    if (this.listener == null) {
                        this.listener = new ToggleClickListener();
                    }

                    // One listener instance is reused across rebinds; setModel returns null for a
                    // null model, which clears the click handler.
                    viewModelName = this.listener.setModel(viewModel);

                    viewModelType = viewModel.getType();
                }
            }

            if (viewModel != null) {
                viewModelEnable = viewModel.getEnabled();
            }

            // Moves observation to the current model's flag and drops the old one, so a replaced
            // model no longer drives this button; a null flag just removes the registration.
            updateRegistration(0, viewModelEnable);

            if (viewModelEnable != null) {
                // With no model or no flag, nameSelected stays false and the button shows as
                // unchecked.
                nameSelected = viewModelEnable.get();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.tvName.setChecked(nameSelected);
        }

        if ((6L & dirtyFlags) != 0) {
            // With a null model both values are null, so the click handler is removed and the
            // label is set to null.
            this.tvName.setOnClickListener(viewModelName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelType);
        }
    }

    public static class ToggleClickListener implements View.OnClickListener {
        public AmcPriceViewModel model;

        public ToggleClickListener setModel(AmcPriceViewModel value) {
            this.model = value;

            // Returning null for a null model lets the binding pass the result straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            AmcPriceViewModel model = this.model;

            // The listener is only installed while the model is non-null, because setModel returns
            // null otherwise.
            model.onItemClick(view);
        }
    }
}
