/*
 * Fills one history list cell from a product item. setViewModel stores the item, sets dirty bit 1
 * and requests a rebind. executeBindings later reads the item's summary, status icon, number text,
 * alt text, image link, status text and status colour and writes them into the views. The first
 * four views go to the base constructor, while the other three text views are kept in this class.
 * mDirtyFlags is read and cleared under a lock on this, so a change that arrives during a rebind
 * sets fresh bits for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.com.utils.BaseUtilsKt;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CellAmcHistoryBindingImpl extends AmcItemBinding {

    /**
     * Null because this cell includes no other layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only one view is found by id (slot 7); slots 1 to 6 are found through the binding tags that
     * mapBindings reads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView subtitleText;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362168, 7);
    }
    public CellAmcHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellAmcHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (ConstraintLayout) bindings[5]
, (View) bindings[7]
, (ImageView) bindings[1]
, (TextView) bindings[6]
);
        this.mDirtyFlags = -1;
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.constraintLayout.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.statusColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces a full rebind and bit 1 marks a view model change; either one
                // passes the mask of 3 in executeBindings.
                this.mDirtyFlags = 2;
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
        // Id 2 is the only accepted variable; other ids return false.
        if (2 == variableId) {
            setViewModel((com.galnelix.com.viewModel.amc.AmcProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galnelix.com.viewModel.amc.AmcProductItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 2, the view model, changed before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this cell, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so bits set while the
            // views are being written are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryProductPricePerItem = null;
        android.graphics.drawable.Drawable statusIconProductStatusDrawable = null;
        com.galnelix.com.viewModel.amc.AmcProductItem viewModel = this.viewModel;
        java.lang.String numberText = null;
        java.lang.String altText = null;
        java.lang.String statusText = null;
        int statusColorGetColor = 0;
        android.net.Uri linkProductImagePath = null;
        java.lang.Integer viewModelStatusColor = null;

        // Example: after construction the flags are 2; setViewModel ORs in 1, giving 3; 3 & 3 is
        // nonzero, so values are read and views written. A later pass with flags at 0 writes
        // nothing.
        if ((dirtyFlags & 3) != 0) {


                // With a null item every local stays null, so the texts are cleared and the
                // background and image receive null.
                if (viewModel != null) {
                    summaryProductPricePerItem = viewModel.getSummary();
                    statusIconProductStatusDrawable = viewModel.getStatusIcon();
                    numberText = viewModel.getNumberText();
                    altText = viewModel.getAltText();
                    linkProductImagePath = viewModel.getLink();
                    statusText = viewModel.getStatusText();
                    viewModelStatusColor = viewModel.getStatusColor();
                }


                // safeUnbox turns a null Integer into 0, avoiding a NullPointerException; a colour
                // of 0 makes the status text fully transparent.
                statusColorGetColor = ViewDataBinding.safeUnbox(viewModelStatusColor);
        }
        if ((dirtyFlags & 3) != 0) {

            ViewBindingAdapter.setBackground(this.constraintLayout, statusIconProductStatusDrawable);
            BaseUtilsKt.setLoadImgUri(this.productImage, linkProductImagePath);
            TextViewBindingAdapter.setText(this.titleText, numberText);
            TextViewBindingAdapter.setText(this.subtitleText, altText);
            TextViewBindingAdapter.setText(this.priceText, summaryProductPricePerItem);
            TextViewBindingAdapter.setText(this.statusColor, statusText);
            // statusColor is a resolved colour (getWarrantyColor), not a colour resource.
            this.statusColor.setTextColor(statusColorGetColor);
        }
    }

}
