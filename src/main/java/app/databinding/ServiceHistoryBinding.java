/*
 * Gives typed access to the views of a card layout showing a product's image, name, serial number,
 * status, problem and days, plus a timeline list. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind finds each required child by
 * id and throws on the first one absent. The root card is stored twice, as rootView and as
 * ncwServiceHistory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class ServiceHistoryBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llProductDetails;

  /**
   * The same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CardView ncwServiceHistory;

  @NonNull
  public final LinearLayout rlMyProducts;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  public ServiceHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llProductDetails, @NonNull CardView ncwServiceHistory,
      @NonNull LinearLayout rlMyProducts, @NonNull RecyclerView rvTimeline,
      @NonNull TextView tvDays, @NonNull TextView tvProblem, @NonNull TextView tvProductName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llProductDetails = llProductDetails;
    this.ncwServiceHistory = ncwServiceHistory;
    this.rlMyProducts = rlMyProducts;
    this.rvTimeline = rvTimeline;
    this.tvDays = tvDays;
    this.tvProblem = tvProblem;
    this.tvProductName = tvProductName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. Attaching happens
    // here only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set to the view being sought before each lookup, so breaking out leaves it pointing at
    // the missing view. For example, if tv_days is absent, the checks pass rl_my_products and
    // rv_timeline, stop at tv_days, and the message names tv_days.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ll_product_details;
      LinearLayout llProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetails == null) {
        break missingId;
      }

      // This step does no lookup and cannot report a missing view, so id keeps its previous value.
      // A root that is not a CardView throws ClassCastException here, but only after the first two
      // lookups succeed.
      CardView ncwServiceHistory = (CardView) rootView;

      id = R.id.rl_my_products;
      LinearLayout rlMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProducts == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ServiceHistoryBinding((CardView) rootView, ivProductImage, llProductDetails,
          ncwServiceHistory, rlMyProducts, rvTimeline, tvDays, tvProblem, tvProductName,
          tvSerialNumber, tvStatus);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
