/*
 * Binds 25 text views and a request-service button to the observable fields of a
 * ProductDetailsViewModel, and tracks what needs redrawing in a bitmask. Each observed field has a
 * slot from 0 to 24. When a field changes, onFieldChange sets that slot's bit. setViewModel sets
 * bit 25 and invalidateAll sets bit 26, and every field mask also matches those two bits.
 * executeBindings copies and clears the mask under a lock, then fetches and re-registers only the
 * dirty fields, pushes their values into the matching views, and finally runs the included header
 * binding. Clicks on the button go through onClick to the view model's openServiceRequest. The one
 * piece of shared mutable state is dirtyFlags, and every change to it after construction is made
 * while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListenerImpl;
import productdetails.ProductDetailsViewModel;

/**
 * Extends ServiceDetailBinding, whose constructor receives the mapped views and header binding
 * that this class then uses as inherited fields. It also implements the click handler that
 * clickListener calls back into.
 */
public class WarrantyDetailBinding extends ServiceDetailBinding implements ClickListenerImpl.ClickHandler {

    /**
     * Describes the single included layout: the header, included under root slot 0 and stored in
     * slot 27. It is filled in the static block and read by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to array slots 28 through
     * 34, so mapBindings can place them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The view in slot 0 of the mapped array, which is also the slot the header layout is included
     * under.
     */
    public final LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached to requestServiceButton on each full rebind. It
     * holds this binding as its handler, so clicks end in onClick below.
     */
    public final View.OnClickListener clickListener;
    // One bit per observed field, 0x2000000 for the view model, 0x4000000 for a full rebind
    public long dirtyFlags;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array: slots 0 to 27 from the
     * layout and its include, and slots 28 to 34 from sViewsWithIds. These slot numbers must match
     * the casts in the next constructor.
     */
    public WarrantyDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public WarrantyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable slots, 0 through 24, that updateRegistration and
        // onFieldChange use, so every slot passed to updateRegistration below must stay under it.
        // The casts pick views out of the mapped array by slot, so a layout change that moves a
        // slot makes a cast fail or binds the wrong view.
        super(bindingComponent, root, 25
                , (Button) bindings[26]
                , (CardView) bindings[31]
                , (CardView) bindings[28]
                , (AppHeaderBinding) bindings[27]
                , (AppCompatImageView) bindings[30]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[34]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[33]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
        );
        this.dirtyFlags = -1L;
        // The views were located through their layout tags during mapping, and clearing each tag
        // afterwards leaves it free for other use.
        this.requestServiceButton.setTag((Object) null);
        // Registers the header as a contained child of this binding.
        this.setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.productNameText.setTag((Object) null);
        this.productSerialText.setTag((Object) null);
        this.customerNameText.setTag((Object) null);
        this.customerNameTitle.setTag((Object) null);
        this.freeServiceDateText.setTag((Object) null);
        this.freeServiceDateTitle.setTag((Object) null);
        this.installCustomerAddressText.setTag((Object) null);
        this.installCustomerNameText.setTag((Object) null);
        this.installAddressTitle.setTag((Object) null);
        this.installationDateText.setTag((Object) null);
        this.installationDateTitle.setTag((Object) null);
        this.invoiceNoText.setTag((Object) null);
        this.invoiceNoTitle.setTag((Object) null);
        this.prodCodeText.setTag((Object) null);
        this.prodCodeTitle.setTag((Object) null);
        this.prodDetailTitle.setTag((Object) null);
        this.prodNameText.setTag((Object) null);
        this.prodNameTitle.setTag((Object) null);
        this.purchaseDateText.setTag((Object) null);
        this.purchaseDateTitle.setTag((Object) null);
        this.serialNoText.setTag((Object) null);
        this.serialNoTitle.setTag((Object) null);
        this.warrantyExpiryDateText.setTag((Object) null);
        this.warrantyExpiryDateTitle.setTag((Object) null);
        this.warrantyTitle.setTag((Object) null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        this.setRootTag(root);
        // 1 is the source id handed to the handler. onClick below does not read it, so whatever id
        // arrives takes the same path.
        this.clickListener = new ClickListenerImpl(this, 1);
        // Replaces the all-ones mask set above with only the full-rebind bit, which every mask in
        // executeBindings includes, and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header binding as well, so both bindings observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the view model, is accepted. Any other id returns false so the
        // caller knows this binding did not take it. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((ProductDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration when the observable was
        // registered. Each case casts to the type registered in that slot and delegates to a
        // handler that sets bit 1 << slot. Returning true makes the base class schedule a rebind.
        // An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeFreeServiceDtTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeInstallationDt((ObservableField) object, fieldId);
            case 2:
                return this.onChangeWarrantyExpiryDt((ObservableField) object, fieldId);
            case 3:
                return this.onChangePurchaseDtTitle((ObservableField) object, fieldId);
            case 4:
                return this.onChangeInsCustomerName((ObservableField) object, fieldId);
            case 5:
                return this.onChangeSerialNo((ObservableField) object, fieldId);
            case 6:
                return this.onChangeInsCustomerAddress((ObservableField) object, fieldId);
            case 7:
                return this.onChangeWarrantyExpiryDtTitle((ObservableField) object, fieldId);
            case 8:
                return this.onChangeSerialNoTitle((ObservableField) object, fieldId);
            case 9:
                return this.onChangeInvoiceNoTitle((ObservableField) object, fieldId);
            case 10:
                return this.onChangeProdDetailTitle((ObservableField) object, fieldId);
            case 11:
                return this.onChangeInstAddressTitle((ObservableField) object, fieldId);
            case 12:
                return this.onChangeHeader((AppHeaderBinding) object, fieldId);
            case 13:
                return this.onChangeProdNameTitle((ObservableField) object, fieldId);
            case 14:
                return this.onChangeCustomerNameTitle((ObservableField) object, fieldId);
            case 15:
                return this.onChangeProdCodeTitle((ObservableField) object, fieldId);
            case 16:
                return this.onChangeWarrantyTitle((ObservableField) object, fieldId);
            case 17:
                return this.onChangeCustomerName((ObservableField) object, fieldId);
            case 18:
                return this.onChangeInvoiceNo((ObservableField) object, fieldId);
            case 19:
                return this.onChangeProdName((ObservableField) object, fieldId);
            case 20:
                return this.onChangeInstallationDtTitle((ObservableField) object, fieldId);
            case 21:
                return this.onChangeBtnRequestService((ObservableInt) object, fieldId);
            case 22:
                return this.onChangeProdCode((ObservableField) object, fieldId);
            case 23:
                return this.onChangePurchaseDt((ObservableField) object, fieldId);
            case 24:
                return this.onChangeFreeServiceDt((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, which is the id ObservableField and
     * ObservableInt send from set; any other id is ignored. Slot 0 holds the view model's
     * model-text field, so bit 1 makes executeBindings reread it into freeServiceDateTitle.
     */
    public final boolean onChangeFreeServiceDtTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            // The lock guards dirtyFlags against executeBindings, which copies and clears it under
            // the same lock.
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, bit 2: the invoice-date field, shown in installationDateText.
     */
    public final boolean onChangeInstallationDt(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 2, bit 4: the remarks field, shown in warrantyExpiryDateText.
     */
    public final boolean onChangeWarrantyExpiryDt(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3, bit 8: the city field, shown in purchaseDateTitle.
     */
    public final boolean onChangePurchaseDtTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 4, bit 16: the profile-heading field, shown in installCustomerNameText.
     */
    public final boolean onChangeInsCustomerName(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 5, bit 32: the product-identifier field, shown in both productSerialText and
     * serialNoText.
     */
    public final boolean onChangeSerialNo(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 6, bit 64: the address-text field, shown in installCustomerAddressText.
     */
    public final boolean onChangeInsCustomerAddress(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 7, bit 128: the status-text field, shown in warrantyExpiryDateTitle.
     */
    public final boolean onChangeWarrantyExpiryDtTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 8, bit 256: the address-label field, shown in serialNoTitle.
     */
    public final boolean onChangeSerialNoTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 9, bit 512: the product-type field, shown in invoiceNoTitle.
     */
    public final boolean onChangeInvoiceNoTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 10, bit 1024: the title-text field, shown in prodDetailTitle.
     */
    public final boolean onChangeProdDetailTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 11, bit 2048: the footer-text field, shown in installAddressTitle.
     */
    public final boolean onChangeInstAddressTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 12, bit 4096, belongs to the header binding. executeBindings leaves this bit out of its
     * field mask and reads no view-model value for it. The header's views are refreshed by
     * executeBindingsOn at the end of that method.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 13, bit 8192: the phone-label field, shown in prodNameTitle.
     */
    public final boolean onChangeProdNameTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 14, bit 16384: the name-label field, shown in customerNameTitle.
     */
    public final boolean onChangeCustomerNameTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 15, bit 32768: the subtitle-text field, shown in prodCodeTitle.
     */
    public final boolean onChangeProdCodeTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 16, bit 65536: the warranty-text field, shown in warrantyTitle.
     */
    public final boolean onChangeWarrantyTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 17, bit 131072: the profile-name field, shown in customerNameText.
     */
    public final boolean onChangeCustomerName(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 18, bit 262144: the install-date field, shown in invoiceNoText.
     */
    public final boolean onChangeInvoiceNo(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 19, bit 524288: the product-model field, shown in both productNameText and
     * prodNameText.
     */
    public final boolean onChangeProdName(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 20, bit 1048576: the purchase-date field, shown in installationDateTitle.
     */
    public final boolean onChangeInstallationDtTitle(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 21, bit 2097152: the only ObservableInt, whose value sets requestServiceButton's
     * visibility.
     */
    public final boolean onChangeBtnRequestService(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 22, bit 4194304: the owner-text field, shown in prodCodeText.
     */
    public final boolean onChangeProdCode(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4194304L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 23, bit 8388608: the pin-code field, shown in purchaseDateText.
     */
    public final boolean onChangePurchaseDt(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8388608L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 24, bit 16777216: the serial-text field, shown in freeServiceDateText. This is the
     * highest field slot, so bit 25 is the next free bit, and setViewModel uses it.
     */
    public final boolean onChangeFreeServiceDt(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16777216L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Accepts null. The next pass then sets every bound view from null values and a visibility of
     * 0, and drops all field listeners.
     */
    @Override
    public void setViewModel(ProductDetailsViewModel productViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = productViewModel;
        synchronized (this) {
            // Bit 25 (33554432) is part of every field mask in executeBindings, so a new model
            // makes every field be fetched again and re-registered against that model's
            // observables.
            this.dirtyFlags |= 33554432L;
        }
        // 2 is the same variable id that setVariable accepts. This tells observers of this binding
        // that the view-model property changed.
        this.notifyPropertyChanged(2);
        // Schedules a binding pass instead of running one here.
        super.requestRebind();
    }

    /**
     * Works in three stages: copy and clear the dirty bits, fetch and re-register each field whose
     * mask is hit, then set each view whose mask is hit, ending with the header.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Every value defaults to null, or 0 for the visibility, and keeps that default when its
        // field is not dirty. Each view is set under the same mask its value was read under, so a
        // default never overwrites a view whose field was not dirty.
        String customerNameValue = null;
        String customerNameTitleValue = null;
        String freeServiceDateValue = null;
        String freeServiceDateTitleValue = null;
        String warrantyExpiryDateTitleValue = null;
        String installAddressTitleValue = null;
        int serviceVisibility = 0;
        String productNameValue = null;
        String installCustomerAddressValue = null;
        String installationDateValue = null;
        String productSerialValue = null;
        String prodNameTitleValue = null;
        String installationDateTitleValue = null;
        String prodCodeValue = null;
        String prodDetailTitleValue = null;
        String invoiceNoValue = null;
        String warrantyTitleValue = null;
        String prodCodeTitleValue = null;
        String purchaseDateValue = null;
        String installCustomerNameValue = null;
        String serialNoTitleValue = null;
        String warrantyExpiryDateValue = null;
        String purchaseDateTitleValue = null;
        String invoiceNoTitleValue = null;
        ObservableField<String> productModel = null;
        ObservableInt serviceVisibility1 = null;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set adds a fresh bit and causes another pass, instead of being wiped when this pass
        // ends.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every field in this pass comes from the same model.
        ProductDetailsViewModel viewModel = this.mViewModel;
        // 134213631 is bits 0 through 26 without bit 12, the header slot. Values are fetched only
        // if some field bit, the view-model bit or the full-rebind bit is set, so a header-only
        // change (4096) skips this block.
        if ((134213631L & dirtyFlags) != 0L) {
            // Each field mask is 100663296 (bits 25 and 26) plus that field's own bit, here bit 0,
            // giving 100663297. The field is therefore read when it changed itself, when the model
            // was replaced, or on a full rebind, but not when an unrelated field changed.
            if ((dirtyFlags & 100663297L) != 0L) {
                ObservableField<String> freeServiceDateTitle = viewModel != null ? viewModel.getModelText() : null;
                // updateRegistration moves slot 0's listener to the observable just fetched and
                // drops the one on the previous model's field. With null, it only drops the old
                // one. Without this call, a replaced model's fields would go on notifying this
                // binding.
                this.updateRegistration(0, freeServiceDateTitle);
                // A null model or a null field leaves the value null.
                if (freeServiceDateTitle != null) {
                    freeServiceDateTitleValue = freeServiceDateTitle.get();
                }
            }
            if ((dirtyFlags & 100663298L) != 0L) {
                ObservableField<String> freeServiceDate = viewModel != null ? viewModel.getInvoiceDate() : null;
                this.updateRegistration(1, freeServiceDate);
                if (freeServiceDate != null) {
                    installationDateValue = freeServiceDate.get();
                }
            }
            if ((dirtyFlags & 100663300L) != 0L) {
                ObservableField<String> warrantyExpiryDate = viewModel != null ? viewModel.getRemarksText() : null;
                this.updateRegistration(2, warrantyExpiryDate);
                if (warrantyExpiryDate != null) {
                    warrantyExpiryDateValue = warrantyExpiryDate.get();
                }
            }
            if ((dirtyFlags & 100663304L) != 0L) {
                ObservableField<String> purchaseDate = viewModel != null ? viewModel.getCityText() : null;
                this.updateRegistration(3, purchaseDate);
                if (purchaseDate != null) {
                    purchaseDateTitleValue = purchaseDate.get();
                }
            }
            if ((dirtyFlags & 100663312L) != 0L) {
                ObservableField<String> installCustomerName = viewModel != null ? viewModel.getProfileHeading() : null;
                this.updateRegistration(4, installCustomerName);
                if (installCustomerName != null) {
                    installCustomerNameValue = installCustomerName.get();
                }
            }
            if ((dirtyFlags & 100663328L) != 0L) {
                // The slot 5 value feeds two views further down, productSerialText and
                // serialNoText.
                ObservableField<String> serialNo = viewModel != null ? viewModel.getProductIdentifier() : null;
                this.updateRegistration(5, serialNo);
                if (serialNo != null) {
                    productSerialValue = serialNo.get();
                }
            }
            if ((dirtyFlags & 100663360L) != 0L) {
                ObservableField<String> installCustomerAddress = viewModel != null ? viewModel.getAddressText() : null;
                this.updateRegistration(6, installCustomerAddress);
                if (installCustomerAddress != null) {
                    installCustomerAddressValue = installCustomerAddress.get();
                }
            }
            if ((dirtyFlags & 100663424L) != 0L) {
                ObservableField<String> Observable = viewModel != null ? viewModel.getStatusText() : null;
                this.updateRegistration(7, Observable);
                if (Observable != null) {
                    warrantyExpiryDateTitleValue = Observable.get();
                }
            }
            if ((dirtyFlags & 100663552L) != 0L) {
                ObservableField<String> serialNoTitle = viewModel != null ? viewModel.getAddressLabel() : null;
                this.updateRegistration(8, serialNoTitle);
                if (serialNoTitle != null) {
                    serialNoTitleValue = serialNoTitle.get();
                }
            }
            if ((dirtyFlags & 100663808L) != 0L) {
                ObservableField<String> invoiceNoTitle = viewModel != null ? viewModel.getProductType() : null;
                this.updateRegistration(9, invoiceNoTitle);
                if (invoiceNoTitle != null) {
                    invoiceNoTitleValue = invoiceNoTitle.get();
                }
            }
            if ((dirtyFlags & 100664320L) != 0L) {
                ObservableField<String> prodDetailTitle = viewModel != null ? viewModel.getTitleText() : null;
                this.updateRegistration(10, prodDetailTitle);
                if (prodDetailTitle != null) {
                    prodDetailTitleValue = prodDetailTitle.get();
                }
            }
            if ((dirtyFlags & 100665344L) != 0L) {
                ObservableField<String> installAddressTitle = viewModel != null ? viewModel.getFooterText() : null;
                this.updateRegistration(11, installAddressTitle);
                if (installAddressTitle != null) {
                    installAddressTitleValue = installAddressTitle.get();
                }
            }
            if ((dirtyFlags & 100671488L) != 0L) {
                ObservableField<String> prodNameTitle = viewModel != null ? viewModel.getPhoneLabel() : null;
                this.updateRegistration(13, prodNameTitle);
                if (prodNameTitle != null) {
                    prodNameTitleValue = prodNameTitle.get();
                }
            }
            if ((dirtyFlags & 100679680L) != 0L) {
                ObservableField<String> customerNameTitle = viewModel != null ? viewModel.getNameLabel() : null;
                this.updateRegistration(14, customerNameTitle);
                if (customerNameTitle != null) {
                    customerNameTitleValue = customerNameTitle.get();
                }
            }
            if ((dirtyFlags & 100696064L) != 0L) {
                ObservableField<String> prodCodeTitle = viewModel != null ? viewModel.getSubtitleText() : null;
                this.updateRegistration(15, prodCodeTitle);
                if (prodCodeTitle != null) {
                    prodCodeTitleValue = prodCodeTitle.get();
                }
            }
            if ((dirtyFlags & 100728832L) != 0L) {
                ObservableField<String> warrantyTitle = viewModel != null ? viewModel.getWarrantyText() : null;
                this.updateRegistration(16, warrantyTitle);
                if (warrantyTitle != null) {
                    warrantyTitleValue = warrantyTitle.get();
                }
            }
            if ((dirtyFlags & 100794368L) != 0L) {
                ObservableField<String> customerName = viewModel != null ? viewModel.getProfileName() : null;
                this.updateRegistration(17, customerName);
                if (customerName != null) {
                    customerNameValue = customerName.get();
                }
            }
            if ((dirtyFlags & 100925440L) != 0L) {
                ObservableField<String> invoiceNo = viewModel != null ? viewModel.getInstallDate() : null;
                this.updateRegistration(18, invoiceNo);
                if (invoiceNo != null) {
                    invoiceNoValue = invoiceNo.get();
                }
            }
            if ((dirtyFlags & 101187584L) != 0L) {
                productModel = viewModel != null ? viewModel.getProductModelText() : null;
                this.updateRegistration(19, productModel);
                if (productModel != null) {
                    // This value is shown in both productNameText and prodNameText below.
                    productNameValue = productModel.get();
                }
            }
            if ((dirtyFlags & 101711872L) != 0L) {
                ObservableField<String> installationDateTitle = viewModel != null ? viewModel.getPurchaseDate() : null;
                this.updateRegistration(20, installationDateTitle);
                if (installationDateTitle != null) {
                    installationDateTitleValue = installationDateTitle.get();
                }
            }
            if ((dirtyFlags & 102760448L) != 0L) {
                // The only integer slot. Unlike the strings, its value defaults to 0 when the
                // model or the field is null.
                serviceVisibility1 = viewModel != null ? viewModel.getServiceVisibility() : null;
                this.updateRegistration(21, serviceVisibility1);
                if (serviceVisibility1 != null) {
                    serviceVisibility = serviceVisibility1.get();
                }
            }
            if ((dirtyFlags & 104857600L) != 0L) {
                ObservableField<String> prodCode = viewModel != null ? viewModel.getOwnerText() : null;
                this.updateRegistration(22, prodCode);
                if (prodCode != null) {
                    prodCodeValue = prodCode.get();
                }
            }
            if ((dirtyFlags & 109051904L) != 0L) {
                ObservableField<String> purchaseDateText = viewModel != null ? viewModel.getPinCodeText() : null;
                this.updateRegistration(23, purchaseDateText);
                if (purchaseDateText != null) {
                    purchaseDateValue = purchaseDateText.get();
                }
            }
            if ((dirtyFlags & 117440512L) != 0L) {
                ObservableField<String> freeServiceDateText = viewModel != null ? viewModel.getSerialText() : null;
                this.updateRegistration(24, freeServiceDateText);
                if (freeServiceDateText != null) {
                    freeServiceDateValue = freeServiceDateText.get();
                }
            }
        }
        // The listener is attached only on a full rebind, not when the view model changes. onClick
        // reads this.mViewModel at click time, so the listener does not need to be replaced.
        if ((67108864L & dirtyFlags) != 0L) {
            this.requestServiceButton.setOnClickListener(this.clickListener);
        }
        // 102760448 is 100663296 plus bit 21, so the button's visibility is set when the field
        // changes, the model changes or on a full rebind. With no view model serviceVisibility
        // stays 0, which is View.VISIBLE, so the button is shown.
        if ((102760448L & dirtyFlags) != 0L) {
            int productNameValue1 = serviceVisibility;
            this.requestServiceButton.setVisibility(productNameValue1);
        }
        // Both product-name views take the same value under the same mask, so they always change
        // together; the two serial views below work the same way.
        if ((101187584L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.productNameText, productNameValue);
            TextViewBindingAdapter.setText(this.prodNameText, productNameValue);
        }
        if ((100663328L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.productSerialText, productSerialValue);
            TextViewBindingAdapter.setText(this.serialNoText, productSerialValue);
        }
        if ((100794368L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.customerNameText, customerNameValue);
        }
        if ((100679680L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.customerNameTitle, customerNameTitleValue);
        }
        // 117440512 is 100663296 plus 16777216, the bit for slot 24.
        if ((117440512L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.freeServiceDateText, freeServiceDateValue);
        }
        if ((100663297L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.freeServiceDateTitle, freeServiceDateTitleValue);
        }
        if ((100663360L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.installCustomerAddressText, installCustomerAddressValue);
        }
        if ((100663312L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.installCustomerNameText, installCustomerNameValue);
        }
        if ((100665344L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.installAddressTitle, installAddressTitleValue);
        }
        if ((100663298L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.installationDateText, installationDateValue);
        }
        if ((101711872L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.installationDateTitle, installationDateTitleValue);
        }
        if ((100925440L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceNoText, invoiceNoValue);
        }
        if ((100663808L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceNoTitle, invoiceNoTitleValue);
        }
        if ((104857600L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.prodCodeText, prodCodeValue);
        }
        if ((100696064L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.prodCodeTitle, prodCodeTitleValue);
        }
        if ((100664320L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.prodDetailTitle, prodDetailTitleValue);
        }
        if ((100671488L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.prodNameTitle, prodNameTitleValue);
        }
        if ((109051904L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseDateText, purchaseDateValue);
        }
        if ((100663304L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseDateTitle, purchaseDateTitleValue);
        }
        if ((100663552L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.serialNoTitle, serialNoTitleValue);
        }
        if ((100663300L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.warrantyExpiryDateText, warrantyExpiryDateValue);
        }
        if ((100663424L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.warrantyExpiryDateTitle, warrantyExpiryDateTitleValue);
        }
        if ((100728832L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.warrantyTitle, warrantyTitleValue);
        }
        // Runs the header binding's pending work in this same pass, after this layout's views are
        // set.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 26 is in every mask that executeBindings tests
            // and so already covers any bits that were pending.
            this.dirtyFlags = 67108864L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or the header has pending bindings. The lock
        // matches the one the writers hold.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg1) {
        // Reads the current model at click time, so a model set after the listener was attached is
        // still used. With no model set, the click does nothing.
        ProductDetailsViewModel member = this.mViewModel;
        if ((member != null ? 1 : 0) != 0) {
            member.openServiceRequest();
        }

    }

    static {
        // 35 slots, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The header layout is included in the root, slot 0, and placed in slot 27. That is the
        // slot cast to AppHeaderBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{27}, new int[]{2131558497});
        // Slots 28 through 34 follow slot 27, which the include uses. The constructor casts them
        // to two CardViews, two LinearLayouts, an image view, a TextView and a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362105, 28);
        sViewsWithIds.put(2131362440, 29);
        sViewsWithIds.put(2131362408, 30);
        sViewsWithIds.put(2131362101, 31);
        sViewsWithIds.put(2131362434, 32);
        sViewsWithIds.put(2131363148, 33);
        sViewsWithIds.put(2131362851, 34);
    }
}
