/*
 * Gives typed access to the views of one product card. inflate builds the product_item layout and
 * hands it to bind, which looks up each of the 21 child views by id and either builds the binding
 * or throws, naming the first id it could not find. The constructor only stores what bind found,
 * and getRoot returns the root card. All fields are final, so a binding stays tied to the one view
 * tree it was built from; a new card needs a new bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

import soup.neumorphism.NeumorphButton;

/**
 * Holds the views of product_item so they are looked up once. The root is a CardView and is stored
 * as cvItem.
 */
public final class ProductItemViewBinding
{
    /**
     * This is the root view, the same object that getRoot returns.
     */
    public final CardView cvItem;

    /**
     * Like every view field below, this is non-null when the binding comes from bind, since bind
     * breaks out as soon as any lookup returns null.
     */
    public final NeumorphButton btnStatus;

    public final AppCompatImageView ivProductImage;

    /**
     * Field names follow the layout ids only loosely: this one comes from ll_product_detail. When
     * a layout id changes, find its lookup in bind by the R.id name, not by the field name.
     */
    public final LinearLayout llPRoductDetail;

    public final LinearLayout llProducts;

    public final LinearLayout llPurchase;

    public final LinearLayout llPurchaseNew;

    public final LinearLayout llService;

    public final LinearLayout llWarranty;

    public final RelativeLayout rlMyProducts;

    /**
     * bind only finds this list; it sets no adapter or layout manager, so whoever fills the card
     * must do that.
     */
    public final RecyclerView rvTimeline;

    public final TextView tvProductName;

    public final TextView tvPurchaseDate;

    public final TextView tvPurchaseDateNew;

    public final TextView tvPurchaseDtTitle;

    public final TextView tvSerialnumber;

    public final TextView tvServiceDate;

    public final TextView tvServiceDtTitle;

    public final TextView tvWarrantyDate;

    public final TextView tvWarrantyDtTitle;

    public final TextView tvWarrantyDtTitleNew;

    /**
     * Comes from the id tv_warrentyStatus and keeps that spelling; renaming the field alone does
     * not change the lookup.
     */
    public final TextView tvWarrentyStatus;

    /**
     * Stores the views exactly as given, with no checks. bind is where each required view is
     * checked.
     */
    public ProductItemViewBinding(CardView rootView, NeumorphButton btnStatus,
            AppCompatImageView ivProductImage, LinearLayout llPRoductDetail,
            LinearLayout llProducts, LinearLayout llPurchase, LinearLayout llPurchaseNew,
            LinearLayout llService, LinearLayout llWarranty, RelativeLayout rlMyProducts,
            RecyclerView rvTimeline, TextView tvProductName, TextView tvPurchaseDate,
            TextView tvPurchaseDateNew, TextView tvPurchaseDtTitle, TextView tvSerialnumber,
            TextView tvServiceDate, TextView tvServiceDtTitle, TextView tvWarrantyDate,
            TextView tvWarrantyDtTitle, TextView tvWarrantyDtTitleNew, TextView tvWarrentyStatus) {
        // The root is stored here and nowhere else, which is why cvItem and getRoot are the same
        // object.
        this.cvItem = rootView;
        this.btnStatus = btnStatus;
        this.ivProductImage = ivProductImage;
        this.llPRoductDetail = llPRoductDetail;
        this.llProducts = llProducts;
        this.llPurchase = llPurchase;
        this.llPurchaseNew = llPurchaseNew;
        this.llService = llService;
        this.llWarranty = llWarranty;
        this.rlMyProducts = rlMyProducts;
        this.rvTimeline = rvTimeline;
        this.tvProductName = tvProductName;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPurchaseDateNew = tvPurchaseDateNew;
        this.tvPurchaseDtTitle = tvPurchaseDtTitle;
        this.tvSerialnumber = tvSerialnumber;
        this.tvServiceDate = tvServiceDate;
        this.tvServiceDtTitle = tvServiceDtTitle;
        this.tvWarrantyDate = tvWarrantyDate;
        this.tvWarrantyDtTitle = tvWarrantyDtTitle;
        this.tvWarrantyDtTitleNew = tvWarrantyDtTitleNew;
        this.tvWarrentyStatus = tvWarrentyStatus;
    }

    /**
     * Non-null when built through bind, because bind only calls the constructor with a rootView it
     * has just cast to CardView.
     */
    @NonNull
    public CardView getRoot() {
        return cvItem;
    }

    @NonNull
    public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses the parent for layout params. The view
        // joins the parent only through the addView below. A null parent with attachToParent true
        // fails on addView.
        View root = inflater.inflate(R.layout.product_item, parent, false);
        // Item views for a RecyclerView are added by the RecyclerView itself, so list adapters
        // pass false here and leave the attaching to it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown while
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ProductItemViewBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        // A break leaves this block, skips the return and reaches the throw below.
        missingId: {
            // The lookups run in this fixed order, and the first null one ends the search. If both
            // btnStatus and rvTimeline were missing, the message would name btnStatus only.
            id = R.id.btnStatus;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            NeumorphButton btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            // The search is by this id, not by the field name llPRoductDetail, so only the layout
            // id has to match.
            id = R.id.ll_product_detail;
            LinearLayout llPRoductDetail = ViewBindings.findChildViewById(rootView, id);
            if (llPRoductDetail == null) {
                break missingId;
            }

            id = R.id.llProducts;
            LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
            if (llProducts == null) {
                break missingId;
            }

            id = R.id.llPurchase;
            LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase == null) {
                break missingId;
            }

            id = R.id.llPurchaseNew;
            LinearLayout llPurchaseNew = ViewBindings.findChildViewById(rootView, id);
            if (llPurchaseNew == null) {
                break missingId;
            }

            id = R.id.llService;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.llWarranty;
            LinearLayout llWarranty = ViewBindings.findChildViewById(rootView, id);
            if (llWarranty == null) {
                break missingId;
            }

            id = R.id.rlMyProducts;
            RelativeLayout rlMyProducts = ViewBindings.findChildViewById(rootView, id);
            if (rlMyProducts == null) {
                break missingId;
            }

            // A RecyclerView is looked up like any other view; its type is taken from the variable
            // it is assigned to, with no check at lookup time.
            id = R.id.rvTimeline;
            RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeline == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date;
            TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date_new;
            TextView tvPurchaseDateNew = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDateNew == null) {
                break missingId;
            }

            id = R.id.tv_purchaseDt_title;
            TextView tvPurchaseDtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDtTitle == null) {
                break missingId;
            }

            id = R.id.tv_serialnumber;
            TextView tvSerialnumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialnumber == null) {
                break missingId;
            }

            id = R.id.tv_service_date;
            TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDate == null) {
                break missingId;
            }

            id = R.id.tv_serviceDt_title;
            TextView tvServiceDtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDtTitle == null) {
                break missingId;
            }

            id = R.id.tv_warranty_date;
            TextView tvWarrantyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDate == null) {
                break missingId;
            }

            id = R.id.tv_warrantyDt_title;
            TextView tvWarrantyDtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDtTitle == null) {
                break missingId;
            }

            id = R.id.tv_warrantyDt_title_new;
            TextView tvWarrantyDtTitleNew = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDtTitleNew == null) {
                break missingId;
            }

            // This is the last required lookup; only after it succeeds is the binding built.
            id = R.id.tv_warrentyStatus;
            TextView tvWarrentyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrentyStatus == null) {
                break missingId;
            }

            // If the root is not a CardView, this cast throws ClassCastException.
            return new ProductItemViewBinding((CardView) rootView, btnStatus, ivProductImage,
                    llPRoductDetail, llProducts, llPurchase, llPurchaseNew, llService, llWarranty,
                    rlMyProducts, rvTimeline, tvProductName, tvPurchaseDate, tvPurchaseDateNew,
                    tvPurchaseDtTitle, tvSerialnumber, tvServiceDate, tvServiceDtTitle,
                    tvWarrantyDate, tvWarrantyDtTitle, tvWarrantyDtTitleNew, tvWarrentyStatus);
        }
        // getResourceName turns the numeric id into a readable name in the form package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing rvTimeline, the message is the fixed prefix followed by that id's resource
        // name. Callers get an exception here rather than a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
