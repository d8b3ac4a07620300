/*
 * Binds the views of a product item card. inflate creates the view tree from a layout resource,
 * and bind resolves sixteen child views by id, in a fixed order, into a final object whose fields
 * give direct access to them. If a lookup finds nothing, bind stops at that view and throws with
 * its resource name. A view found with the wrong type makes its cast throw instead. getRoot
 * returns the CardView the layout starts with.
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

import com.galnelix.R;

import soup.neumorphism.NeumorphButton;

public final class ProductItemBinding3 {
  /**
   * Root of the inflated card and the value getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final NeumorphButton btnStatus;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWarranty;

  @NonNull
  public final RelativeLayout rlMyProducts;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseDtTitle;

  @NonNull
  public final TextView tvSerialnumber;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceDtTitle;

  @NonNull
  public final TextView tvWarrantyDate;

  @NonNull
  public final TextView tvWarrantyDtTitle;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public ProductItemBinding3(@NonNull CardView rootView, @NonNull NeumorphButton btnStatus,
      @NonNull AppCompatImageView ivProductImage, @NonNull LinearLayout llProducts,
      @NonNull LinearLayout llPurchase, @NonNull LinearLayout llService,
      @NonNull LinearLayout llWarranty, @NonNull RelativeLayout rlMyProducts,
      @NonNull RecyclerView rvTimeline, @NonNull TextView tvProductName,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseDtTitle,
      @NonNull TextView tvSerialnumber, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceDtTitle, @NonNull TextView tvWarrantyDate,
      @NonNull TextView tvWarrantyDtTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivProductImage = ivProductImage;
    this.llProducts = llProducts;
    this.llPurchase = llPurchase;
    this.llService = llService;
    this.llWarranty = llWarranty;
    this.rlMyProducts = rlMyProducts;
    this.rvTimeline = rvTimeline;
    this.tvProductName = tvProductName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseDtTitle = tvPurchaseDtTitle;
    this.tvSerialnumber = tvSerialnumber;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceDtTitle = tvServiceDtTitle;
    this.tvWarrantyDate = tvWarrantyDate;
    this.tvWarrantyDtTitle = tvWarrantyDtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the bare root; with attachToParent true the root
    // is then added, which needs a non-null parent.
    View root = inflater.inflate(2131558617, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first view in this order
    // that was not found, and later views are never looked up.
    missingId: {
      id = R.id.btnStatus;
      // The cast applies to whatever view carries this id; a view of another class throws
      // ClassCastException here rather than the missing-view exception.
      NeumorphButton btnStatus = (NeumorphButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // This lookup uses a numeric id but behaves like the named ones, and a miss is reported by
      // its resource name.
      id = 2131362497;
      LinearLayout llProducts = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llPurchase;
      LinearLayout llPurchase = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llWarranty;
      LinearLayout llWarranty = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llWarranty == null) {
        break missingId;
      }

      id = R.id.rlMyProducts;
      RelativeLayout rlMyProducts = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlMyProducts == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      // bind sets no adapter or layout manager on rvTimeline; it only finds the view.
      RecyclerView rvTimeline = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      // When several views are absent, the order of these steps decides which one is reported,
      // since only the first miss reaches the message.
      id = 2131363133;
      TextView tvPurchaseDtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDtTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialnumber;
      TextView tvSerialnumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSerialnumber == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = 2131363147;
      TextView tvServiceDtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDtTitle == null) {
        break missingId;
      }

      id = R.id.tvWarrantyDate;
      TextView tvWarrantyDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyDate == null) {
        break missingId;
      }

      id = 2131363171;
      TextView tvWarrantyDtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyDtTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another class fails here even when
      // every child was found.
      return new ProductItemBinding3((CardView) rootView, btnStatus, ivProductImage, llProducts,
          llPurchase, llService, llWarranty, rlMyProducts, rvTimeline, tvProductName, tvPurchaseDate,
          tvPurchaseDtTitle, tvSerialnumber, tvServiceDate, tvServiceDtTitle, tvWarrantyDate,
          tvWarrantyDtTitle);
    }
    // getResourceName turns the id into its full resource name for the message; the exception is a
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
