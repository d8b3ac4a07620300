/*
 * Abstract data-binding holder for the my-products screen. It keeps non-null references to an
 * included header binding, an add image, a frame, a progress bar, two relative layouts, the
 * product RecyclerView and an empty-view label, plus a MyProductVM slot. A concrete subclass
 * resolves the views, passes them through the constructor and implements setViewModel and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.MyProductVM;

public abstract class ActivityMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivAddMore;

  @NonNull
  public final FrameLayout productFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlListData;

  @NonNull
  public final RelativeLayout rlNoProduct;

  @NonNull
  public final RecyclerView rvMyProductList;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Null until a view model is supplied, so any binding that reads it must handle null.
   */
  public MyProductVM mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sizes its
   * table of observed fields. Each view argument is stored once in the final field of the same
   * name and never changes for the life of the binding.
   */
  public ActivityMyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBinding header, AppCompatImageView ivAddMore, FrameLayout productFrame,
      ProgressBar progressBar, RelativeLayout rlListData, RelativeLayout rlNoProduct,
      RecyclerView rvMyProductList, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAddMore = ivAddMore;
    this.productFrame = productFrame;
    this.progressBar = progressBar;
    this.rlListData = rlListData;
    this.rlNoProduct = rlNoProduct;
    this.rvMyProductList = rvMyProductList;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setViewModel(@Nullable MyProductVM viewModel);
}
