/*
 * Binds the KentVerifyVM product texts and an included app header into a thirteen-slot layout. The
 * constructor casts the mapped views into the base class fields and calls invalidateAll. Field
 * changes and setViewModel set bits in mDirtyFlags: 0x1 txtProduct, 0x2 tvProductName, 0x4 header,
 * 0x8 view model set, 0x10 full rebind. executeBindings clears those bits and rewrites only the
 * texts they cover. The header binding also takes part in every rebind, lifecycle owner and
 * pending check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

public class ActivityKentVerifyBindingImpl extends VerifyProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 includes app_header_layout, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"app_header_layout"}
            , new int[] {4}
            , new int[] {R.layout.app_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Eight views found by id fill slots 5 to 12 for the constructor's casts.
        sViewsWithIds.put(2131362881, 5);
        sViewsWithIds.put(2131362015, 6);
        sViewsWithIds.put(2131362810, 7);
        sViewsWithIds.put(2131362408, 8);
        sViewsWithIds.put(2131362753, 9);
        sViewsWithIds.put(2131363245, 10);
        sViewsWithIds.put(2131363230, 11);
        sViewsWithIds.put(2131361975, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityKentVerifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityKentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three ids onFieldChange handles. Each cast must fit
        // its slot, or it throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (AppHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.header);
        this.headLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productText.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // This leaves only 0x10 set, so the first executeBindings writes both texts even with no
        // view model (as null).
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes registration 0, 1 or 2 to the handler that sets its dirty bit; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTxtProduct(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtProduct, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // A header change only sets 0x4, which matches no text mask; the header itself is rebound
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so changes flagged during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtProductGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtProduct = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvProductName = null;
        java.lang.String viewModelTvProductNameGet = null;
        com.galnelix.viewmodel.activity.KentVerifyVM viewModel = this.mViewModel;

        // 0x1b is 0x1|0x2|0x8|0x10, so a pass with only 0x4 set reads nothing.
        if ((dirtyFlags & 0x1bL) != 0) {

            // For example, flags 0x8 after setViewModel pass both this test and the 0x1a test, so
            // both fields are read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtProduct
                    viewModelTxtProduct = viewModel.getTxtProduct();
                }
                // This re-registers slot 0 on the current field, or drops it when null, so an old
                // view model's field stops raising changes.
                updateRegistration(0, viewModelTxtProduct);


                if (viewModelTxtProduct != null) {
                    // read viewModel.txtProduct.get()
                    viewModelTxtProductGet = viewModelTxtProduct.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProductName
                    viewModelTvProductName = viewModel.getTvProductName();
                }
                updateRegistration(1, viewModelTvProductName);


                if (viewModelTvProductName != null) {
                    // read viewModel.tvProductName.get()
                    viewModelTvProductNameGet = viewModelTvProductName.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This uses the same mask as the read, so a null view model or field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productText, viewModelTxtProductGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelTvProductNameGet);
        }
        // This always runs, so header changes are rebound whatever the flags.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false. A variable that is not a
        // KentVerifyVM throws at the cast.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.activity.KentVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing pending bits with the full-rebind bit, which
            // covers every text.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1;
    public void setViewModel(@Nullable com.galnelix.viewmodel.activity.KentVerifyVM ViewModel) {
        // The model is stored before 0x8 is flagged; null is allowed and blanks both texts on the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
