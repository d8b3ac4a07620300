/*
 * Holds the included progress binding and the AMC-product RecyclerView of a list layout, plus a
 * public view-model field the constructor leaves unset.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.BuyAmcListViewModel;

public abstract class BuyAmcListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final RecyclerView rvAmcProducts;

  public BuyAmcListViewModel viewModel;

  /**
   * The RecyclerView argument is stored as rvAmcProducts.
   */
  public BuyAmcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding layoutProgress, RecyclerView rvAMCProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.rvAmcProducts = rvAMCProductList;
  }
}
