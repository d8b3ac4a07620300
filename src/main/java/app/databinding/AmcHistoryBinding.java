/*
 * Holds direct references to the views of the service history screen and the view model they are
 * shown with. The views are an image, two texts, an included header binding, a list and a
 * no-product container. The constructor only stores the views it receives, and a subclass supplies
 * setViewModel and the actual binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.galnelix.viewmodel.activity.ServiceHistoryVM;

public abstract class AmcHistoryBinding extends ViewDataBinding {
  public final CircleImageView amcImg;

  public final AppCompatTextView buyAmcText;

  public final AppCompatTextView buyAmcTextSub;

  public final AppHeaderBinding header;

  public final RecyclerView rvServiceHistory;

  public final ConstraintLayout srNoProduct;

  public ServiceHistoryVM mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots a
   * subclass may register.
   */
  public AmcHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView amcImg, AppCompatTextView buyAmcText, AppCompatTextView buyAmcTextSub,
      AppHeaderBinding header, RecyclerView rvServiceHistory, ConstraintLayout srNoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amcImg = amcImg;
    this.buyAmcText = buyAmcText;
    this.buyAmcTextSub = buyAmcTextSub;
    this.header = header;
    this.rvServiceHistory = rvServiceHistory;
    this.srNoProduct = srNoProduct;
  }

  public abstract void setViewModel(ServiceHistoryVM viewModel);
}
