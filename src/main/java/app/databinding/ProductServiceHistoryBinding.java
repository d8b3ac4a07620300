/*
 * Abstract binding base for a product service-history card: it holds final references to the
 * card's image, text, layout and RecyclerView children plus an EmptyHolder slot. Its static
 * inflate helpers build the binding directly: the three-argument form supplies the default
 * DataBindingComponent and delegates to the four-argument form, which inflates one fixed layout
 * resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.EmptyHolder;

public abstract class ProductServiceHistoryBinding extends ViewDataBinding {
  public final ImageView ivProductImage;

  public final ImageView ivRightArrow;

  public final LinearLayout llProductDetails;

  public final CardView ncwServiceHistory;

  public final LinearLayout rlMyProducts;

  public final RecyclerView rvTimeline;

  public final TextView tvDays;

  public final TextView tvProblem;

  public final TextView tvProductName;

  public final TextView tvSerialnumber;

  public final TextView tvStatus;

  /**
   * Nothing in this class assigns it.
   */
  public EmptyHolder mViewModel;

  public ProductServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage, ImageView ivRightArrow, LinearLayout llProductDetails,
      CardView ncwServiceHistory, LinearLayout rlMyProducts, RecyclerView rvTimeline,
      TextView tvDays, TextView tvProblem, TextView tvProductName, TextView tvSerialnumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.ivRightArrow = ivRightArrow;
    this.llProductDetails = llProductDetails;
    this.ncwServiceHistory = ncwServiceHistory;
    this.rlMyProducts = rlMyProducts;
    this.rvTimeline = rvTimeline;
    this.tvDays = tvDays;
    this.tvProblem = tvProblem;
    this.tvProductName = tvProductName;
    this.tvSerialnumber = tvSerialnumber;
    this.tvStatus = tvStatus;
  }

  public static ProductServiceHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the globally set component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductServiceHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the given layout id under root and returns its binding; the cast
    // throws ClassCastException if that layout's binding is of another type.
    return (ProductServiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, root, attachToRoot, component);
  }
}
