/*
 * Binds the verification view model to its layout. productText shows the string held in the view
 * model's txtProduct observable, and an included header binding is rebound at the end of each
 * pass. Bits in mDirtyFlags, set under a lock, record what changed: 0x1 the txtProduct value, 0x2
 * the header, 0x4 a new view model and 0x8 a full invalidation. executeBindings takes and clears
 * these bits and sets the text only when 0x1, 0x4 or 0x8 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.KentVerifyVM;

public class ActivityVerificationNewBindingImpl extends ActivityVerificationNewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static {
        // 13 mapped views; view 1, the head layout, holds the include, and the include's binding
        // is stored at index 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // 2131558497 is the app_header_layout layout
        INCLUDES.setIncludes(1, new String[]{"app_header_layout"}, new int[]{3}, new int[]{2131558497});
        // Views found by id alone, mapped to slots 4 to 12 of the bindings array.
        VIEWS = new SparseIntArray();
        VIEWS.put(2131362881, 4);
        VIEWS.put(2131363232, 5);
        VIEWS.put(2131362015, 6);
        VIEWS.put(2131362810, 7);
        VIEWS.put(2131362408, 8);
        VIEWS.put(2131362753, 9);
        VIEWS.put(2131363245, 10);
        VIEWS.put(2131363230, 11);
        VIEWS.put(2131361975, 12);
    }
    public final RelativeLayout relativeLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityVerificationNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((KentVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(KentVerifyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the txtProduct observable registered in executeBindings; local field 1
        // is the header binding.
        switch (localFieldId) {
            case 0:
                return onChangeTxtProduct(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeHeaderLayout(((AppHeaderBinding) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeTxtProduct(ObservableField<String> TxtProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change during the pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String txtProduct = null;
        KentVerifyVM model = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so a header-only change (0x2) leaves the text alone.
        if ((dirtyFlags & 0xdL) != 0) {


            ObservableField<String> txtProduct1 = null;
            if(model != null) {
                txtProduct1 = model.getTxtProduct();
            }
            // Points slot 0 at the current observable, so a later set on it calls
            // onChangeTxtProduct and marks bit 0x1.
            updateRegistration(0, txtProduct1);


            // Example: the view model sets txtProduct to a new string, bit 0x1 is set, and the
            // next pass reads the value here and writes it to productText; a null model or
            // observable writes null instead.
            if(txtProduct1 != null) {
                txtProduct = txtProduct1.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productText, txtProduct);
        }
        // The header's pending bindings run last, whatever bits were set.
        executeBindingsOn(header);
    }

    public ActivityVerificationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the txtProduct and header slots.
        super(bindingComponent, root, 2
                , (Button) bindings[12]
                , (CardView) bindings[6]
                , (AppHeaderBinding) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[9]
                , (RelativeLayout) bindings[7]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(header);
        this.headLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.productText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so productText gets its value once a model is set.
        invalidateAll();
    }

}
