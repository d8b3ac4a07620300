/*
 * Gives a subclass the views of an address management layout: an add-address button, an included
 * LoadingBinding, a Lottie animation view, the root ConstraintLayout, the address RecyclerView and
 * a no-data text view. The constructor stores each view after ViewDataBinding's own setup, while
 * the ManageAddressVM field starts null and is never assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.fragment.ManageAddressVM;

public abstract class AbstractManageAddressBinding extends ViewDataBinding {

  public final AppCompatButton btnAddNewAddress;

  public final LoadingBinding layoutProgress;

  public final LottieAnimationView noAddressLottie;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvAddressList;

  public final TextView tvNoData;

  public ManageAddressVM viewModel;


  public AbstractManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnAddNewAddress
      , LoadingBinding layoutProgress
      , LottieAnimationView noAddresslottie
      , ConstraintLayout rootLayout
      , RecyclerView rvAddressList
      , TextView tvNoData
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.layoutProgress = layoutProgress;
    // The parameter spelled noAddresslottie is stored in the field noAddressLottie.
    this.noAddressLottie = noAddresslottie;
    this.rootLayout = rootLayout;
    this.rvAddressList = rvAddressList;
    this.tvNoData = tvNoData;
  }
}
