/*
 * Holds the views of an add-product form: product, count, purchase date, serial number with a scan
 * icon, invoice upload and a submit button, together with an AddProductNewVM reference. The inputs
 * are Material TextInputLayout fields (tv…) and editable text fields (til…), and all are stored as
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.viewmodel.activity.AddProductNewVM;

/**
 * Abstract and declares no setter for viewModel, so a concrete subclass handles attaching the
 * model and running the bindings.
 */
public abstract class AddProductBinding extends androidx.databinding.ViewDataBinding {
    public final Button btnSubmit;
    public final AppHeaderBinding header;
    public final ImageView ivScanSerialNo;
    public final MaterialAutoCompleteTextView tilNoOfProducts;
    public final MaterialAutoCompleteTextView tilProduct;
    public final MaterialAutoCompleteTextView tilPurchaseDate;
    public final TextInputEditText tilSerialNo;
    public final MaterialAutoCompleteTextView tilUploadInvoice;
    public final TextInputLayout tvNoOfProducts;
    public final TextInputLayout tvProduct;
    public final TextInputLayout tvPurchaseDate;
    public final TextInputLayout tvSerialNo;
    public final TextInputLayout tvUploadInvoice;
    /**
     * Not final and never assigned in this class, so it stays null until something else writes it.
     */
    public AddProductNewVM viewModel;

    /**
     * Stores each argument as given; localFieldCount goes to ViewDataBinding to size its observer
     * slots.
     */
    public AddProductBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, AppHeaderBinding header, ImageView ivScanSerialNo, MaterialAutoCompleteTextView tilNoOfProducts, MaterialAutoCompleteTextView tilProduct, MaterialAutoCompleteTextView tilPurchaseDate, TextInputEditText tilSerialNo, MaterialAutoCompleteTextView tilUploadInvoice, TextInputLayout tvNoOfProducts, TextInputLayout tvProduct, TextInputLayout tvPurchaseDate, TextInputLayout tvSerialNo, TextInputLayout tvUploadInvoice) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        // header is an included AppHeaderBinding rather than a view, so it has its own bindings.
        this.header = header;
        this.ivScanSerialNo = ivScanSerialNo;
        this.tilNoOfProducts = tilNoOfProducts;
        this.tilProduct = tilProduct;
        this.tilPurchaseDate = tilPurchaseDate;
        this.tilSerialNo = tilSerialNo;
        this.tilUploadInvoice = tilUploadInvoice;
        this.tvNoOfProducts = tvNoOfProducts;
        this.tvProduct = tvProduct;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvSerialNo = tvSerialNo;
        this.tvUploadInvoice = tvUploadInvoice;
    }


}
