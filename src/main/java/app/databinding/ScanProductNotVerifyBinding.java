/*
 * Keeps three status texts, an image and a card's visibility in step with a
 * ScanProductNotVerifyVM. setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads each observable from the view model,
 * registers a listener on it under its own slot, and writes only the views whose bits are set.
 * Later changes to those observables arrive through onFieldChange, whose helpers each set a single
 * bit. The included header binding shares the lifecycle owner, invalidation, the pending check and
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScanProductNotVerifyBinding extends ScanProductBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * Bit 1 is the sub status, 2 the card visibility, 4 the genuine-product text, 8 the image, 16
     * the header, 32 the status text, 64 a new view model and 128 a full refresh.
     */
    public long dirtyFlags;

    static {
        // 17 slots: 0 is the root, 1 the constraint layout that holds the included header at slot
        // 7, and 8 to 16 come from viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, new String[]{"app_header_layout"}, new int[]{7}, new int[]{2131558497});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362741, 8);
        viewsWithIds.put(2131362016, 9);
        viewsWithIds.put(2131362134, 10);
        viewsWithIds.put(2131363244, 11);
        viewsWithIds.put(2131363251, 12);
        viewsWithIds.put(2131362407, 13);
        viewsWithIds.put(2131362753, 14);
        viewsWithIds.put(2131361962, 15);
        viewsWithIds.put(2131361973, 16);
    }

    public ScanProductNotVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }


    public ScanProductNotVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6,
                (Button) bindings[15],
                (Button) bindings[16],
                (CardView) bindings[9],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[10],
                (AppHeaderBinding) bindings[7],
                (AppCompatImageView) bindings[13],
                (ImageView) bindings[2],
                (FrameLayout) bindings[8],
                (ProgressBar) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll below replaces this with bit 128.
        this.dirtyFlags = -1L;
        this.cardInstallationRequest.setTag(null);
        // Links the included header binding to this one as its parent.
        setContainedBinding(this.header);
        this.verifiedImage.setTag(null);
        // The root and the constraint layout are held by this class rather than by the base class.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.statusText.setTag(null);
        this.statusDescText.setTag(null);
        this.subStatusDescText.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from the observable registered under each slot to the helper that marks
        // its bit. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTxtSubStatus((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCvInstallationRequestVis((ObservableInt) object, fieldId);
            case 2:
                return onChangeTxtGenuineProduct((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeIvVerified((ObservableInt) object, fieldId);
            case 4:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 5:
                return onChangeTxtStatus((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeHeader(AppHeaderBinding header, int fieldId) {
        // Only field id 0 notifications mark the bit; other ids return false with no rebind, and
        // the same rule holds in each helper below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 lies outside mask 239, so a header change only leads to
            // executeBindingsOn(header).
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeCvInstallationRequestVis(ObservableInt cvInstallationRequestVis, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 (mask 194) re-reads getCvInstallationRequestVis into the card's visibility.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIvVerified(ObservableInt ivVerified, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 (mask 200) re-reads getIvVerified and passes it to setImageRes.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeTxtGenuineProduct(ObservableField<String> txtGenuineProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 (mask 196) refreshes statusDescText from getTxtGenuineProduct.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTxtStatus(ObservableField<String> txtStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 (mask 224) refreshes statusText from getTxtStatus.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTxtSubStatus(ObservableField<String> txtSubStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 (mask 193) refreshes subStatusDescText from getTxtSubStatus.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(ScanProductNotVerifyVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so a new view model re-reads all five observables and moves
            // each listener onto them.
            this.dirtyFlags |= 64;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change that arrives mid-pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScanProductNotVerifyVM viewModel = this.mViewModel;
        String viewModelTxtSubStatusGet = null;
        int viewModelCvInstallationRequestVisGet = 0;
        String viewModelTxtGenuineProductGet = null;
        int viewModelIvVerifiedGet = 0;
        String viewModelTxtStatusGet = null;

        // 239 joins bits 1, 2, 4, 8, 32, 64 and 128, so a header-only change (16) skips this
        // reading phase. Each inner mask adds one observable's bit to the 192 base; for example,
        // 193 = 192 + 1.
        if ((239 & dirtyFlags) != 0) {
            if ((193 & dirtyFlags) != 0) {
                ObservableField<String> txtSubStatus = viewModel != null ? viewModel.getTxtSubStatus() : null;
                // When the view model is absent, null is registered, dropping any listener on the
                // previous observable in that slot.
                updateRegistration(0, txtSubStatus);
                if (txtSubStatus != null) {
                    viewModelTxtSubStatusGet = txtSubStatus.get();
                }
            }
            if ((194 & dirtyFlags) != 0) {
                ObservableInt cvInstallationRequestVis = viewModel != null ? viewModel.getCvInstallationRequestVis() : null;
                updateRegistration(1, cvInstallationRequestVis);
                if (cvInstallationRequestVis != null) {
                    viewModelCvInstallationRequestVisGet = cvInstallationRequestVis.get();
                }
            }
            if ((196 & dirtyFlags) != 0) {
                ObservableField<String> txtGenuineProduct = viewModel != null ? viewModel.getTxtGenuineProduct() : null;
                updateRegistration(2, txtGenuineProduct);
                if (txtGenuineProduct != null) {
                    viewModelTxtGenuineProductGet = txtGenuineProduct.get();
                }
            }
            if ((200 & dirtyFlags) != 0) {
                ObservableInt ivVerified = viewModel != null ? viewModel.getIvVerified() : null;
                updateRegistration(3, ivVerified);
                if (ivVerified != null) {
                    viewModelIvVerifiedGet = ivVerified.get();
                }
            }
            if ((224 & dirtyFlags) != 0) {
                ObservableField<String> txtStatus = viewModel != null ? viewModel.getTxtStatus() : null;
                updateRegistration(5, txtStatus);
                if (txtStatus != null) {
                    viewModelTxtStatusGet = txtStatus.get();
                }
            }
        }
        // Example: with no view model the visibility stays 0, which is View.VISIBLE, so the card
        // is shown.
        if ((194 & dirtyFlags) != 0) {
            this.cardInstallationRequest.setVisibility(viewModelCvInstallationRequestVisGet);
        }
        if ((200 & dirtyFlags) != 0) {
            // Without a view model, 0 is passed as the image value.
            BindingAdapterKt.setImageRes(this.verifiedImage, viewModelIvVerifiedGet);
        }
        if ((224 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelTxtStatusGet);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusDescText, viewModelTxtGenuineProductGet);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subStatusDescText, viewModelTxtSubStatusGet);
        }
        // The header runs last, after this binding's own views are written.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings drives it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 128, which every mask includes, so all views are rewritten.
            this.dirtyFlags = 128;
        }
        // The header is invalidated too, so a full refresh reaches it.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected without changing state.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ScanProductNotVerifyVM) variable);
        return true;
    }
}
