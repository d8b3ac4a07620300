/*
 * Keeps the views of a product-details layout in step with the observable fields of a
 * MyProductDetailsVM and with an included header binding. The constructors take the views that
 * ViewDataBinding.mapBindings finds, hand them to the superclass and mark everything dirty.
 * setViewModel, invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object's lock, re-reads and
 * re-registers each observable whose bit is set, writes the values into the matching views, and
 * finally runs the header's bindings. The local field ids 0 to 29 given to updateRegistration must
 * match the cases in onFieldChange and the bit positions in the masks, because a listener reports
 * a change only by that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.viewmodel.fragment.MyProductDetailsVM;

/**
 * The view fields and mViewModel come from the superclass FragmentMyProductDetailsBinding. This
 * class adds the root field, the dirty-bit state and the logic that moves values from the view
 * model into the views.
 */
public class FragmentMyProductDetailsBindingImpl extends FragmentMyProductDetailsBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings only reads it to
     * know which slot receives which included layout's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression; these are slots 29 to 35, which the second constructor casts but never clears
     * tags on or writes to.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 36 must equal the count passed to mapBindings in the first constructor, because
        // the second constructor indexes slots 0 to 35 directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 0 (the root layout) includes one layout, stored at slot 28 and cast to
        // AppHeaderBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"app_header_layout"},
                new int[]{28},
                new int[]{2131558497});
        // Each put pairs a view id with one slot from 29 to 35. Changing a slot here also requires
        // changing the matching cast in the constructor, or the cast picks up the wrong view or
        // fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362105, 29);
        sViewsWithIds.put(2131362440, 30);
        sViewsWithIds.put(2131362408, 31);
        sViewsWithIds.put(2131362101, 32);
        sViewsWithIds.put(2131362434, 33);
        sViewsWithIds.put(2131363148, 34);
        sViewsWithIds.put(2131362851, 35);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Pending-work bits: one per observable, bit 16 for the header, bit 30 for a new view model
     * and bit 31 for invalidateAll, as the flag mapping above setViewModel lists. It starts at
     * -1L, but the constructor's invalidateAll replaces it with 0x80000000L. Every read and write
     * of it is done inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 36-slot array using sIncludes and
     * sViewsWithIds; this constructor then delegates to the array constructor.
     */
    public FragmentMyProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root RelativeLayout, slots 1 to 27 are the views driven by expressions, slot
     * 28 is the header's binding, and slots 29 to 35 come from sViewsWithIds. The 30 passed to
     * super is the number of local observable slots, matching cases 0 to 29 in onFieldChange.
     */
    public FragmentMyProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
                , (Button) bindings[27]
                , (CardView) bindings[32]
                , (CardView) bindings[29]
                , (AppHeaderBinding) bindings[28]
                , (AppCompatImageView) bindings[31]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[35]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[34]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[3]);
        // mapBindings located each bound view by its tag; clearing the tags afterwards leaves the
        // views tag-free for other use. Only the 27 bound views and the root are cleared here, not
        // the id-only views in slots 29 to 35.
        this.btnRequestService.setTag(null);
        // Makes this binding the container of the header's binding, so a rebind the header asks
        // for goes through this binding's pass, which ends by calling executeBindingsOn(header).
        setContainedBinding(this.header);
        // The root is kept in this class's own field; no other slot is a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        this.productSerialNumber.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNameTitle.setTag(null);
        this.tvFreeServiceDt.setTag(null);
        this.tvFreeServiceDtTitle.setTag(null);
        this.tvInsCustomerAddress.setTag(null);
        this.tvInsCustomerName.setTag(null);
        this.tvInstAddressTitle.setTag(null);
        this.tvInstallationDt.setTag(null);
        this.tvInstallationDtTitle.setTag(null);
        this.tvInvoiceNo.setTag(null);
        this.tvInvoiceNoTitle.setTag(null);
        this.tvProdCode.setTag(null);
        this.tvProdCodeTitle.setTag(null);
        this.tvProdDetailTitle.setTag(null);
        this.tvProdName.setTag(null);
        this.tvProdNameTitle.setTag(null);
        this.tvPurchaseDt.setTag(null);
        this.tvPurchaseDtTitle.setTag(null);
        this.tvSerialNo.setTag(null);
        this.tvSerialNoTitle.setTag(null);
        this.tvWarrantyExpiryDt.setTag(null);
        this.tvWarrantyExpiryDtTitle.setTag(null);
        this.tvWarrantyTitle.setTag(null);
        this.tvWarrentyStatus.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned: it sets bit 31, invalidates the header, and
        // schedules the first executeBindings, which reads every observable because each read mask
        // contains bit 31.
        invalidateAll();
    }

    /**
     * Returns true if any own bit is set or the header still has work. Example: after only a
     * header change mDirtyFlags is 0x10000, so the first test already returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the handlers and setters take while writing mDirtyFlags, so the
        // test sees a whole value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; this also covers header work that never reached
        // onChangeHeader, since the header keeps its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full refresh of this binding and its header on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by bit 31 alone. That is
            // enough: every read and write mask contains 0xc0000000 (bits 30 and 31), so each
            // block runs on the next pass.
            mDirtyFlags = 0x80000000L;
        }
        // The header keeps its own flags, so it must be invalidated separately or its views would
        // not be refreshed.
        header.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Local field 16. Sets bit 16, which the 0xfffeffffL guard in executeBindings leaves out and
     * no view mask contains, so a header-only change skips every view-model read and only reaches
     * the final executeBindingsOn(header).
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField and ObservableInt send when
        // set; any other id returns false, which tells the library no rebind is needed. Every
        // handler below uses the same test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 29, the field from getExtWarrantyDate. Sets bit 29 (0x20000000); executeBindings
     * tests it with 0xe0000000 and then rewrites tvFreeServiceDt's text.
     */
    public final boolean onChangeViewModelTvFreeServiceDt(ObservableField<String> ViewModelTvFreeServiceDt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, the field from getSerialLabel. Sets 0x800, which selects the block that
     * re-reads it and the write to tvSerialNoTitle.
     */
    public final boolean onChangeViewModelTvSerialNoTitle(ObservableField<String> ViewModelTvSerialNoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 20, the field from getStatusLabel. Sets 0x100000; the next pass re-reads it and
     * rewrites tvWarrantyTitle's text.
     */
    public final boolean onChangeViewModelTvWarrantyTitle(ObservableField<String> ViewModelTvWarrantyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 25, the ObservableInt from getStatusColor. Sets 0x2000000; the next pass passes
     * its value to BindingAdapterKt.setBackgroundTint on tvWarrentyStatus.
     */
    public final boolean onChangeViewModelTvWarrentyStatusBg(ObservableInt ViewModelTvWarrentyStatusBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the field from getExtWarrantyLabel. Sets 0x1, tested with 0xc0000001 both
     * when re-reading and when writing tvFreeServiceDtTitle.
     */
    public final boolean onChangeViewModelTvFreeServiceDtTitle(ObservableField<String> ViewModelTvFreeServiceDtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 26, the ObservableInt from getRequestServiceVisibility. Sets 0x4000000; the next
     * pass applies its value to btnRequestService.setVisibility.
     */
    public final boolean onChangeViewModelBtnRequestService(ObservableInt ViewModelBtnRequestService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12, the ObservableInt from getStatusTextColor. Sets 0x1000, which re-applies
     * only the text colour of tvWarrentyStatus and leaves its text, tint and visibility alone.
     */
    public final boolean onChangeViewModelTvWarrentyStatusColor(ObservableInt ViewModelTvWarrentyStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17, the field from getProductNameLabel. Sets 0x20000; note this is bit 17, not
     * 16, because id 16 belongs to the header.
     */
    public final boolean onChangeViewModelTvProdNameTitle(ObservableField<String> ViewModelTvProdNameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14, the field from getProductIdLabel. Sets 0x4000; the next pass rewrites
     * tvProdDetailTitle.
     */
    public final boolean onChangeViewModelTvProdDetailTitle(ObservableField<String> ViewModelTvProdDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the field from getLastName. Sets 0x40; the next pass rewrites
     * tvInsCustomerName.
     */
    public final boolean onChangeViewModelTvInsCustomerName(ObservableField<String> ViewModelTvInsCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 3, the field from getWarrantyExpiry. Sets 0x8; the next pass rewrites
     * tvWarrantyExpiryDt.
     */
    public final boolean onChangeViewModelTvWarrantyExpiryDt(ObservableField<String> ViewModelTvWarrantyExpiryDt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the field from getMachineStatus. Sets 0x4, which re-applies only the text of
     * tvWarrentyStatus.
     */
    public final boolean onChangeViewModelTvWarrentyStatus(ObservableField<String> ViewModelTvWarrentyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 21, the field from getFirstName. Sets 0x200000; the next pass rewrites
     * tvCustomerName.
     */
    public final boolean onChangeViewModelTvCustomerName(ObservableField<String> ViewModelTvCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the field from getPurchaseDateLabel. Sets 0x10; the next pass rewrites
     * tvPurchaseDtTitle.
     */
    public final boolean onChangeViewModelTvPurchaseDtTitle(ObservableField<String> ViewModelTvPurchaseDtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the ObservableInt from getStatusVisibility. Sets 0x20, which re-applies only
     * the visibility of tvWarrentyStatus.
     */
    public final boolean onChangeViewModelTvWarrentyStatusVis(ObservableInt ViewModelTvWarrentyStatusVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 23, the field from getProductName. Sets 0x800000; one change rewrites two views,
     * productName and tvProdName.
     */
    public final boolean onChangeViewModelTvProdName(ObservableField<String> ViewModelTvProdName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, the ObservableInt from getSerialVisibility. Sets 0x200; the next pass sets
     * the visibility of both productSerialNumber and tvSerialNo.
     */
    public final boolean onChangeViewModelTvSerialNoVis(ObservableInt ViewModelTvSerialNoVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 24, the field from getInstallationLabel. Sets 0x1000000; the next pass rewrites
     * tvInstallationDtTitle.
     */
    public final boolean onChangeViewModelTvInstallationDtTitle(ObservableField<String> ViewModelTvInstallationDtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, the field from getAddress. Sets 0x100; the next pass rewrites
     * tvInsCustomerAddress.
     */
    public final boolean onChangeViewModelTvInsCustomerAddress(ObservableField<String> ViewModelTvInsCustomerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 22, the field from getPurchaseInvoice. Sets 0x400000; the next pass rewrites
     * tvInvoiceNo.
     */
    public final boolean onChangeViewModelTvInvoiceNo(ObservableField<String> ViewModelTvInvoiceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19, the field from getProductCodeLabel. Sets 0x80000; the next pass rewrites
     * tvProdCodeTitle.
     */
    public final boolean onChangeViewModelTvProdCodeTitle(ObservableField<String> ViewModelTvProdCodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 13, the field from getInvoiceLabel. Sets 0x2000; the next pass rewrites
     * tvInvoiceNoTitle.
     */
    public final boolean onChangeViewModelTvInvoiceNoTitle(ObservableField<String> ViewModelTvInvoiceNoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18, the field from getCustomerLabel. Sets 0x40000; the next pass rewrites
     * tvCustomerNameTitle.
     */
    public final boolean onChangeViewModelTvCustomerNameTitle(ObservableField<String> ViewModelTvCustomerNameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 27, the field from getProductCode. Sets 0x8000000, tested with 0xc8000000 before
     * rewriting tvProdCode.
     */
    public final boolean onChangeViewModelTvProdCode(ObservableField<String> ViewModelTvProdCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 28, the field from getPurchaseDate. Sets 0x10000000, tested with 0xd0000000
     * before rewriting tvPurchaseDt.
     */
    public final boolean onChangeViewModelTvPurchaseDt(ObservableField<String> ViewModelTvPurchaseDt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15, the field from getAddressLabel. Sets 0x8000, the highest bit below the
     * header's; the next pass rewrites tvInstAddressTitle.
     */
    public final boolean onChangeViewModelTvInstAddressTitle(ObservableField<String> ViewModelTvInstAddressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, the field from getSerialNumber. Sets 0x80; the next pass writes the same text
     * into productSerialNumber and tvSerialNo.
     */
    public final boolean onChangeViewModelTvSerialNo(ObservableField<String> ViewModelTvSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, the field from getWarrantyExpiryLabel. Sets 0x400; the next pass rewrites
     * tvWarrantyExpiryDtTitle.
     */
    public final boolean onChangeViewModelTvWarrantyExpiryDtTitle(ObservableField<String> ViewModelTvWarrantyExpiryDtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the field from getInstallationDate. Sets 0x2; the next pass rewrites
     * tvInstallationDt.
     */
    public final boolean onChangeViewModelTvInstallationDt(ObservableField<String> ViewModelTvInstallationDt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * The library calls this when an observable registered through updateRegistration reports a
     * change; localFieldId is the slot given at registration, so case n must call the handler that
     * sets bit 1 << n. Example: setting the serial-number field in slot 7 arrives as case 7, the
     * handler ORs in 0x80, and the true result makes the library request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot always holding the same type: slots 5, 9, 12, 25 and 26 hold
        // ObservableInt, slot 16 the header binding, and the rest ObservableField<String>.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTvFreeServiceDtTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTvInstallationDt((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTvWarrentyStatus((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTvWarrantyExpiryDt((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTvPurchaseDtTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTvWarrentyStatusVis((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelTvInsCustomerName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTvSerialNo((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelTvInsCustomerAddress((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTvSerialNoVis((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelTvWarrantyExpiryDtTitle((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelTvSerialNoTitle((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelTvWarrentyStatusColor((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelTvInvoiceNoTitle((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelTvProdDetailTitle((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelTvInstAddressTitle((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 17:
                return onChangeViewModelTvProdNameTitle((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelTvCustomerNameTitle((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelTvProdCodeTitle((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelTvWarrantyTitle((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeViewModelTvCustomerName((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeViewModelTvInvoiceNo((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeViewModelTvProdName((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeViewModelTvInstallationDtTitle((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeViewModelTvWarrentyStatusBg((ObservableInt) object, fieldId);
            case 26:
                return onChangeViewModelBtnRequestService((ObservableInt) object, fieldId);
            case 27:
                return onChangeViewModelTvProdCode((ObservableField<String>) object, fieldId);
            case 28:
                return onChangeViewModelTvPurchaseDt((ObservableField<String>) object, fieldId);
            case 29:
                return onChangeViewModelTvFreeServiceDt((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    /**
     * Forwards the same owner to the header's binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs the deferred work: snapshot the bits, re-read only the observables whose bits are set,
     * then write only the matching view attributes, then run the header.
     */
    @Override
    public void executeBindings() {
        // Holds this pass's bits after the snapshot; all tests below use the local copy, never the
        // field.
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving while views are being
        // written sets a fresh bit for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. If the view model is null but a block still runs, text views
        // receive null and visibility calls receive 0, which is View.VISIBLE. A skipped block
        // leaves its local unused, because each write is guarded by the same mask as its read.
        ObservableField<String> viewModelTvFreeServiceDtTitle = null;
        String viewModelTvFreeServiceDtTitleGet = null;
        ObservableField<String> viewModelTvInstallationDt = null;
        String viewModelTvInstallationDtGet = null;
        ObservableField<String> viewModelTvWarrentyStatus = null;
        String viewModelTvWarrentyStatusGet = null;
        ObservableField<String> viewModelTvWarrantyExpiryDt = null;
        String viewModelTvWarrantyExpiryDtGet = null;
        ObservableField<String> viewModelTvPurchaseDtTitle = null;
        String viewModelTvPurchaseDtTitleGet = null;
        ObservableInt viewModelTvWarrentyStatusVis = null;
        int viewModelTvWarrentyStatusVisGet = 0;
        ObservableField<String> viewModelTvInsCustomerName = null;
        String viewModelTvInsCustomerNameGet = null;
        ObservableField<String> viewModelTvSerialNo = null;
        String viewModelTvSerialNoGet = null;
        ObservableField<String> viewModelTvInsCustomerAddress = null;
        String viewModelTvInsCustomerAddressGet = null;
        ObservableInt viewModelTvSerialNoVis = null;
        int viewModelTvSerialNoVisGet = 0;
        ObservableField<String> viewModelTvWarrantyExpiryDtTitle = null;
        String viewModelTvWarrantyExpiryDtTitleGet = null;
        ObservableField<String> viewModelTvSerialNoTitle = null;
        String viewModelTvSerialNoTitleGet = null;
        ObservableInt viewModelTvWarrentyStatusColor = null;
        int viewModelTvWarrentyStatusColorGet = 0;
        ObservableField<String> viewModelTvInvoiceNoTitle = null;
        String viewModelTvInvoiceNoTitleGet = null;
        ObservableField<String> viewModelTvProdDetailTitle = null;
        String viewModelTvProdDetailTitleGet = null;
        ObservableField<String> viewModelTvInstAddressTitle = null;
        String viewModelTvInstAddressTitleGet = null;
        ObservableField<String> viewModelTvProdNameTitle = null;
        String viewModelTvProdNameTitleGet = null;
        ObservableField<String> viewModelTvCustomerNameTitle = null;
        String viewModelTvCustomerNameTitleGet = null;
        ObservableField<String> viewModelTvProdCodeTitle = null;
        String viewModelTvProdCodeTitleGet = null;
        ObservableField<String> viewModelTvWarrantyTitle = null;
        String viewModelTvWarrantyTitleGet = null;
        ObservableField<String> viewModelTvCustomerName = null;
        String viewModelTvCustomerNameGet = null;
        ObservableField<String> viewModelTvInvoiceNo = null;
        String viewModelTvInvoiceNoGet = null;
        ObservableField<String> viewModelTvProdName = null;
        String viewModelTvProdNameGet = null;
        ObservableField<String> viewModelTvInstallationDtTitle = null;
        String viewModelTvInstallationDtTitleGet = null;
        ObservableInt viewModelTvWarrentyStatusBg = null;
        int viewModelTvWarrentyStatusBgGet = 0;
        ObservableInt viewModelBtnRequestService = null;
        int viewModelBtnRequestServiceGet = 0;
        ObservableField<String> viewModelTvProdCode = null;
        String viewModelTvProdCodeGet = null;
        ObservableField<String> viewModelTvPurchaseDt = null;
        String viewModelTvPurchaseDtGet = null;
        ObservableField<String> viewModelTvFreeServiceDt = null;
        String viewModelTvFreeServiceDtGet = null;
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile; that call still sets bit 30 for the next pass.
        MyProductDetailsVM viewModel = mViewModel;

        // every flag except the header's
        if ((dirtyFlags & 0xfffeffffL) != 0) {


            // Each read mask is the observable's own bit plus 0xc0000000. Example: dirty 0x1
            // matches 0xc0000001 through bit 0 only; dirty 0x40000000 after setViewModel matches
            // every block.
            if ((dirtyFlags & 0xc0000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvFreeServiceDtTitle
                    viewModelTvFreeServiceDtTitle = viewModel.getExtWarrantyLabel();
                }
                // Registers the current observable in slot 0 so its later changes reach
                // onFieldChange case 0. If the view model now returns a different instance the
                // listener moves to it; with a null one the slot is unregistered.
                updateRegistration(0, viewModelTvFreeServiceDtTitle);


                // The getter may return null, in which case the text stays null.
                if (viewModelTvFreeServiceDtTitle != null) {
                    // read viewModel.tvFreeServiceDtTitle.get()
                    viewModelTvFreeServiceDtTitleGet = viewModelTvFreeServiceDtTitle.get();
                }
            }
            // Same pattern for bit 1 and slot 1: re-fetch from getInstallationDate, re-register,
            // then read the string.
            if ((dirtyFlags & 0xc0000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInstallationDt
                    viewModelTvInstallationDt = viewModel.getInstallationDate();
                }
                updateRegistration(1, viewModelTvInstallationDt);


                if (viewModelTvInstallationDt != null) {
                    // read viewModel.tvInstallationDt.get()
                    viewModelTvInstallationDtGet = viewModelTvInstallationDt.get();
                }
            }
            // Bit 2 and slot 2: the status text, later written into tvWarrentyStatus.
            if ((dirtyFlags & 0xc0000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatus
                    viewModelTvWarrentyStatus = viewModel.getMachineStatus();
                }
                updateRegistration(2, viewModelTvWarrentyStatus);


                if (viewModelTvWarrentyStatus != null) {
                    // read viewModel.tvWarrentyStatus.get()
                    viewModelTvWarrentyStatusGet = viewModelTvWarrentyStatus.get();
                }
            }
            // Bit 3 and slot 3: the warranty expiry text from getWarrantyExpiry.
            if ((dirtyFlags & 0xc0000008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrantyExpiryDt
                    viewModelTvWarrantyExpiryDt = viewModel.getWarrantyExpiry();
                }
                updateRegistration(3, viewModelTvWarrantyExpiryDt);


                if (viewModelTvWarrantyExpiryDt != null) {
                    // read viewModel.tvWarrantyExpiryDt.get()
                    viewModelTvWarrantyExpiryDtGet = viewModelTvWarrantyExpiryDt.get();
                }
            }
            // Bit 4 and slot 4: the purchase-date label.
            if ((dirtyFlags & 0xc0000010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvPurchaseDtTitle
                    viewModelTvPurchaseDtTitle = viewModel.getPurchaseDateLabel();
                }
                updateRegistration(4, viewModelTvPurchaseDtTitle);


                if (viewModelTvPurchaseDtTitle != null) {
                    // read viewModel.tvPurchaseDtTitle.get()
                    viewModelTvPurchaseDtTitleGet = viewModelTvPurchaseDtTitle.get();
                }
            }
            // The int read here goes straight to setVisibility, so the view model's ObservableInt
            // must hold a View visibility constant.
            if ((dirtyFlags & 0xc0000020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusVis
                    viewModelTvWarrentyStatusVis = viewModel.getStatusVisibility();
                }
                updateRegistration(5, viewModelTvWarrentyStatusVis);


                if (viewModelTvWarrentyStatusVis != null) {
                    // read viewModel.tvWarrentyStatusVis.get()
                    viewModelTvWarrentyStatusVisGet = viewModelTvWarrentyStatusVis.get();
                }
            }
            // Bit 6 and slot 6, read from getLastName.
            if ((dirtyFlags & 0xc0000040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInsCustomerName
                    viewModelTvInsCustomerName = viewModel.getLastName();
                }
                updateRegistration(6, viewModelTvInsCustomerName);


                if (viewModelTvInsCustomerName != null) {
                    // read viewModel.tvInsCustomerName.get()
                    viewModelTvInsCustomerNameGet = viewModelTvInsCustomerName.get();
                }
            }
            // Bit 7 and slot 7: one read feeds both serial-number text views.
            if ((dirtyFlags & 0xc0000080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvSerialNo
                    viewModelTvSerialNo = viewModel.getSerialNumber();
                }
                updateRegistration(7, viewModelTvSerialNo);


                if (viewModelTvSerialNo != null) {
                    // read viewModel.tvSerialNo.get()
                    viewModelTvSerialNoGet = viewModelTvSerialNo.get();
                }
            }
            // Bit 8 and slot 8, read from getAddress.
            if ((dirtyFlags & 0xc0000100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInsCustomerAddress
                    viewModelTvInsCustomerAddress = viewModel.getAddress();
                }
                updateRegistration(8, viewModelTvInsCustomerAddress);


                if (viewModelTvInsCustomerAddress != null) {
                    // read viewModel.tvInsCustomerAddress.get()
                    viewModelTvInsCustomerAddressGet = viewModelTvInsCustomerAddress.get();
                }
            }
            // Bit 9 and slot 9: another visibility int, applied to both serial-number views.
            if ((dirtyFlags & 0xc0000200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvSerialNoVis
                    viewModelTvSerialNoVis = viewModel.getSerialVisibility();
                }
                updateRegistration(9, viewModelTvSerialNoVis);


                if (viewModelTvSerialNoVis != null) {
                    // read viewModel.tvSerialNoVis.get()
                    viewModelTvSerialNoVisGet = viewModelTvSerialNoVis.get();
                }
            }
            // Bit 10 and slot 10: the warranty expiry label.
            if ((dirtyFlags & 0xc0000400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrantyExpiryDtTitle
                    viewModelTvWarrantyExpiryDtTitle = viewModel.getWarrantyExpiryLabel();
                }
                updateRegistration(10, viewModelTvWarrantyExpiryDtTitle);


                if (viewModelTvWarrantyExpiryDtTitle != null) {
                    // read viewModel.tvWarrantyExpiryDtTitle.get()
                    viewModelTvWarrantyExpiryDtTitleGet = viewModelTvWarrantyExpiryDtTitle.get();
                }
            }
            // Bit 11 and slot 11: the serial label.
            if ((dirtyFlags & 0xc0000800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvSerialNoTitle
                    viewModelTvSerialNoTitle = viewModel.getSerialLabel();
                }
                updateRegistration(11, viewModelTvSerialNoTitle);


                if (viewModelTvSerialNoTitle != null) {
                    // read viewModel.tvSerialNoTitle.get()
                    viewModelTvSerialNoTitleGet = viewModelTvSerialNoTitle.get();
                }
            }
            // Bit 12 and slot 12: a colour int for tvWarrentyStatus's text, applied through
            // BindingAdapterKt.setTextColor.
            if ((dirtyFlags & 0xc0001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusColor
                    viewModelTvWarrentyStatusColor = viewModel.getStatusTextColor();
                }
                updateRegistration(12, viewModelTvWarrentyStatusColor);


                if (viewModelTvWarrentyStatusColor != null) {
                    // read viewModel.tvWarrentyStatusColor.get()
                    viewModelTvWarrentyStatusColorGet = viewModelTvWarrentyStatusColor.get();
                }
            }
            // Bit 13 and slot 13: the invoice label.
            if ((dirtyFlags & 0xc0002000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInvoiceNoTitle
                    viewModelTvInvoiceNoTitle = viewModel.getInvoiceLabel();
                }
                updateRegistration(13, viewModelTvInvoiceNoTitle);


                if (viewModelTvInvoiceNoTitle != null) {
                    // read viewModel.tvInvoiceNoTitle.get()
                    viewModelTvInvoiceNoTitleGet = viewModelTvInvoiceNoTitle.get();
                }
            }
            // Bit 14 and slot 14, read from getProductIdLabel.
            if ((dirtyFlags & 0xc0004000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProdDetailTitle
                    viewModelTvProdDetailTitle = viewModel.getProductIdLabel();
                }
                updateRegistration(14, viewModelTvProdDetailTitle);


                if (viewModelTvProdDetailTitle != null) {
                    // read viewModel.tvProdDetailTitle.get()
                    viewModelTvProdDetailTitleGet = viewModelTvProdDetailTitle.get();
                }
            }
            // Bit 15 and slot 15: the address label.
            if ((dirtyFlags & 0xc0008000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInstAddressTitle
                    viewModelTvInstAddressTitle = viewModel.getAddressLabel();
                }
                updateRegistration(15, viewModelTvInstAddressTitle);


                if (viewModelTvInstAddressTitle != null) {
                    // read viewModel.tvInstAddressTitle.get()
                    viewModelTvInstAddressTitleGet = viewModelTvInstAddressTitle.get();
                }
            }
            // The sequence skips slot 16, which belongs to the header, so this observable uses
            // slot 17 and bit 0x20000; renumbering would have to keep the header's id free.
            if ((dirtyFlags & 0xc0020000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProdNameTitle
                    viewModelTvProdNameTitle = viewModel.getProductNameLabel();
                }
                updateRegistration(17, viewModelTvProdNameTitle);


                if (viewModelTvProdNameTitle != null) {
                    // read viewModel.tvProdNameTitle.get()
                    viewModelTvProdNameTitleGet = viewModelTvProdNameTitle.get();
                }
            }
            // Bit 18 and slot 18: the customer label.
            if ((dirtyFlags & 0xc0040000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvCustomerNameTitle
                    viewModelTvCustomerNameTitle = viewModel.getCustomerLabel();
                }
                updateRegistration(18, viewModelTvCustomerNameTitle);


                if (viewModelTvCustomerNameTitle != null) {
                    // read viewModel.tvCustomerNameTitle.get()
                    viewModelTvCustomerNameTitleGet = viewModelTvCustomerNameTitle.get();
                }
            }
            // Bit 19 and slot 19: the product code label.
            if ((dirtyFlags & 0xc0080000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProdCodeTitle
                    viewModelTvProdCodeTitle = viewModel.getProductCodeLabel();
                }
                updateRegistration(19, viewModelTvProdCodeTitle);


                if (viewModelTvProdCodeTitle != null) {
                    // read viewModel.tvProdCodeTitle.get()
                    viewModelTvProdCodeTitleGet = viewModelTvProdCodeTitle.get();
                }
            }
            // Bit 20 and slot 20, read from getStatusLabel.
            if ((dirtyFlags & 0xc0100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrantyTitle
                    viewModelTvWarrantyTitle = viewModel.getStatusLabel();
                }
                updateRegistration(20, viewModelTvWarrantyTitle);


                if (viewModelTvWarrantyTitle != null) {
                    // read viewModel.tvWarrantyTitle.get()
                    viewModelTvWarrantyTitleGet = viewModelTvWarrantyTitle.get();
                }
            }
            // Bit 21 and slot 21, read from getFirstName.
            if ((dirtyFlags & 0xc0200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvCustomerName
                    viewModelTvCustomerName = viewModel.getFirstName();
                }
                updateRegistration(21, viewModelTvCustomerName);


                if (viewModelTvCustomerName != null) {
                    // read viewModel.tvCustomerName.get()
                    viewModelTvCustomerNameGet = viewModelTvCustomerName.get();
                }
            }
            // Bit 22 and slot 22, read from getPurchaseInvoice.
            if ((dirtyFlags & 0xc0400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInvoiceNo
                    viewModelTvInvoiceNo = viewModel.getPurchaseInvoice();
                }
                updateRegistration(22, viewModelTvInvoiceNo);


                if (viewModelTvInvoiceNo != null) {
                    // read viewModel.tvInvoiceNo.get()
                    viewModelTvInvoiceNoGet = viewModelTvInvoiceNo.get();
                }
            }
            // Bit 23 and slot 23: the product name, shared by two views.
            if ((dirtyFlags & 0xc0800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProdName
                    viewModelTvProdName = viewModel.getProductName();
                }
                updateRegistration(23, viewModelTvProdName);


                if (viewModelTvProdName != null) {
                    // read viewModel.tvProdName.get()
                    viewModelTvProdNameGet = viewModelTvProdName.get();
                }
            }
            // Bit 24 and slot 24: the installation label.
            if ((dirtyFlags & 0xc1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvInstallationDtTitle
                    viewModelTvInstallationDtTitle = viewModel.getInstallationLabel();
                }
                updateRegistration(24, viewModelTvInstallationDtTitle);


                if (viewModelTvInstallationDtTitle != null) {
                    // read viewModel.tvInstallationDtTitle.get()
                    viewModelTvInstallationDtTitleGet = viewModelTvInstallationDtTitle.get();
                }
            }
            // Bit 25 and slot 25: a colour int used as tvWarrentyStatus's background tint.
            if ((dirtyFlags & 0xc2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvWarrentyStatusBg
                    viewModelTvWarrentyStatusBg = viewModel.getStatusColor();
                }
                updateRegistration(25, viewModelTvWarrentyStatusBg);


                if (viewModelTvWarrentyStatusBg != null) {
                    // read viewModel.tvWarrentyStatusBg.get()
                    viewModelTvWarrentyStatusBgGet = viewModelTvWarrentyStatusBg.get();
                }
            }
            // Bit 26 and slot 26: the visibility int for btnRequestService.
            if ((dirtyFlags & 0xc4000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnRequestService
                    viewModelBtnRequestService = viewModel.getRequestServiceVisibility();
                }
                updateRegistration(26, viewModelBtnRequestService);


                if (viewModelBtnRequestService != null) {
                    // read viewModel.btnRequestService.get()
                    viewModelBtnRequestServiceGet = viewModelBtnRequestService.get();
                }
            }
            // Mask 0xc8000000 is bit 27 (0x8000000) plus 0xc0000000, so the top hex digit changes
            // from here on.
            if ((dirtyFlags & 0xc8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvProdCode
                    viewModelTvProdCode = viewModel.getProductCode();
                }
                updateRegistration(27, viewModelTvProdCode);


                if (viewModelTvProdCode != null) {
                    // read viewModel.tvProdCode.get()
                    viewModelTvProdCodeGet = viewModelTvProdCode.get();
                }
            }
            // Mask 0xd0000000 is bit 28 (0x10000000) plus 0xc0000000.
            if ((dirtyFlags & 0xd0000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvPurchaseDt
                    viewModelTvPurchaseDt = viewModel.getPurchaseDate();
                }
                updateRegistration(28, viewModelTvPurchaseDt);


                if (viewModelTvPurchaseDt != null) {
                    // read viewModel.tvPurchaseDt.get()
                    viewModelTvPurchaseDtGet = viewModelTvPurchaseDt.get();
                }
            }
            // Mask 0xe0000000 is bit 29 (0x20000000) plus 0xc0000000; this is the last observable
            // slot.
            if ((dirtyFlags & 0xe0000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvFreeServiceDt
                    viewModelTvFreeServiceDt = viewModel.getExtWarrantyDate();
                }
                updateRegistration(29, viewModelTvFreeServiceDt);


                if (viewModelTvFreeServiceDt != null) {
                    // read viewModel.tvFreeServiceDt.get()
                    viewModelTvFreeServiceDtGet = viewModelTvFreeServiceDt.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4000000L) != 0) {
            // Writes start only after all reads, each under exactly its read's mask, so a view is
            // touched only when its value was re-read in this pass.
            this.btnRequestService.setVisibility(viewModelBtnRequestServiceGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // Both product-name views take the one value read from slot 23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelTvProdNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdName, viewModelTvProdNameGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // Serial visibility (bit 9) and serial text (bit 7) are separate bits, so changing one
            // leaves the other attribute untouched on both views.
            this.productSerialNumber.setVisibility(viewModelTvSerialNoVisGet);
            this.tvSerialNo.setVisibility(viewModelTvSerialNoVisGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            // Same two views as above, now receiving the serial-number text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSerialNumber, viewModelTvSerialNoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNo, viewModelTvSerialNoGet);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            // Customer name text from getFirstName; its label is written just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelTvCustomerNameGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNameTitle, viewModelTvCustomerNameTitleGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            // Bit 29 guard, the extended-warranty date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeServiceDt, viewModelTvFreeServiceDtGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeServiceDtTitle, viewModelTvFreeServiceDtTitleGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // Text from getAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsCustomerAddress, viewModelTvInsCustomerAddressGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsCustomerName, viewModelTvInsCustomerNameGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstAddressTitle, viewModelTvInstAddressTitleGet);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // Installation date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallationDt, viewModelTvInstallationDtGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallationDtTitle, viewModelTvInstallationDtTitleGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            // Invoice number text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNo, viewModelTvInvoiceNoGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNoTitle, viewModelTvInvoiceNoTitleGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            // Product code text, guarded by 0xc8000000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdCode, viewModelTvProdCodeGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdCodeTitle, viewModelTvProdCodeTitleGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdDetailTitle, viewModelTvProdDetailTitleGet);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdNameTitle, viewModelTvProdNameTitleGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // Purchase date text, guarded by 0xd0000000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseDt, viewModelTvPurchaseDtGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseDtTitle, viewModelTvPurchaseDtTitleGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNoTitle, viewModelTvSerialNoTitleGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // Warranty expiry date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyExpiryDt, viewModelTvWarrantyExpiryDtGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyExpiryDtTitle, viewModelTvWarrantyExpiryDtTitleGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyTitle, viewModelTvWarrantyTitleGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // tvWarrentyStatus takes four separate bindings: background tint (bit 25), text colour
            // (bit 12), text (bit 2) and visibility (bit 5), so a change to one re-applies only
            // that attribute.
            BindingAdapterKt.setBackgroundTint(this.tvWarrentyStatus, viewModelTvWarrentyStatusBgGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            BindingAdapterKt.setTextColor(this.tvWarrentyStatus, viewModelTvWarrentyStatusColorGet);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrentyStatus, viewModelTvWarrentyStatusGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.tvWarrentyStatus.setVisibility(viewModelTvWarrentyStatusVisGet);
        }
        // Runs unconditionally at the end, after this binding's own views; the header's binding
        // works out from its own state what to write, which is how a header-only change (bit 16)
        // is applied.
        ViewDataBinding.executeBindingsOn(header);
    }

    // dirty flag

    /* flag mapping
        flag 0 (0x1L): viewModel.tvFreeServiceDtTitle
        flag 1 (0x2L): viewModel.tvInstallationDt
        flag 2 (0x4L): viewModel.tvWarrentyStatus
        flag 3 (0x8L): viewModel.tvWarrantyExpiryDt
        flag 4 (0x10L): viewModel.tvPurchaseDtTitle
        flag 5 (0x20L): viewModel.tvWarrentyStatusVis
        flag 6 (0x40L): viewModel.tvInsCustomerName
        flag 7 (0x80L): viewModel.tvSerialNo
        flag 8 (0x100L): viewModel.tvInsCustomerAddress
        flag 9 (0x200L): viewModel.tvSerialNoVis
        flag 10 (0x400L): viewModel.tvWarrantyExpiryDtTitle
        flag 11 (0x800L): viewModel.tvSerialNoTitle
        flag 12 (0x1000L): viewModel.tvWarrentyStatusColor
        flag 13 (0x2000L): viewModel.tvInvoiceNoTitle
        flag 14 (0x4000L): viewModel.tvProdDetailTitle
        flag 15 (0x8000L): viewModel.tvInstAddressTitle
        flag 16 (0x10000L): header
        flag 17 (0x20000L): viewModel.tvProdNameTitle
        flag 18 (0x40000L): viewModel.tvCustomerNameTitle
        flag 19 (0x80000L): viewModel.tvProdCodeTitle
        flag 20 (0x100000L): viewModel.tvWarrantyTitle
        flag 21 (0x200000L): viewModel.tvCustomerName
        flag 22 (0x400000L): viewModel.tvInvoiceNo
        flag 23 (0x800000L): viewModel.tvProdName
        flag 24 (0x1000000L): viewModel.tvInstallationDtTitle
        flag 25 (0x2000000L): viewModel.tvWarrentyStatusBg
        flag 26 (0x4000000L): viewModel.btnRequestService
        flag 27 (0x8000000L): viewModel.tvProdCode
        flag 28 (0x10000000L): viewModel.tvPurchaseDt
        flag 29 (0x20000000L): viewModel.tvFreeServiceDt
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): invalidateAll
    flag mapping end*/
    public void setViewModel(MyProductDetailsVM ViewModel) {
        // Stores the reference before setting bit 30, so the pass that the rebind schedules reads
        // the new view model. Bit 30 is in every read mask, so all 29 observables are re-fetched
        // and re-registered from it, and listeners on the old view model's fields move away.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        // 2 is the id of the viewModel variable
        this.notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now; bits from several setters in a row
        // build up until that pass.
        super.requestRebind();
    }

    /**
     * Sets a layout variable by id. Only id 2 is accepted and routed to setViewModel, where the
     * cast throws ClassCastException for any other type; every other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((MyProductDetailsVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
