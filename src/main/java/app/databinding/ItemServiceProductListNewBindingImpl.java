/*
 * Concrete data binding for one service-history product row: it shows a
 * ServiceHistoryProductViewModel's product name, serial-number label and image in three views. The
 * binding watches no observable fields, so its only triggers are setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). Either one makes executeBindings reread all three values and push them
 * to the views. The image goes through BaseUtilsKt.setLoadImgUri and the two texts through
 * TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.ServiceHistoryProductViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.com.utils.BaseUtilsKt;

public class ItemServiceProductListNewBindingImpl extends AbstractProductItemBinding  {

    /**
     * This row has no included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one view located by id rather than by binding tag lands in slot 4. Slots 1 to 3 come
        // from tagged views, and slot 0 is the root.
        sViewsWithIds.put(2131362366, 4);
    }

    public ItemServiceProductListNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemServiceProductListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productInfo.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid; the 0x3 mask in executeBindings treats it
                // the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids report false.
        if (2 == variableId) {
            setViewModel((ServiceHistoryProductViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceHistoryProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rereads all three values from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so a setViewModel arriving
            // mid-pass leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelProductName = null;
        String viewModelSerialNumberLabel = null;
        Uri viewModelImageUri = null;
        ServiceHistoryProductViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the three locals stay null, and null is what setLoadImgUri and
            // both setText calls receive.
            if (viewModel != null) {
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.serialNumberLabel
                viewModelSerialNumberLabel = viewModel.getSerialNumberLabel();
                // read viewModel.imageUri
                viewModelImageUri = viewModel.getImageUri();
            }
        }
        // Same mask as the read block, so views are only written in a pass that just read their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseUtilsKt.setLoadImgUri(this.productImage, viewModelImageUri);
            TextViewBindingAdapter.setText(this.productInfo, viewModelSerialNumberLabel);
            TextViewBindingAdapter.setText(this.productName, viewModelProductName);
        }
    }
}
