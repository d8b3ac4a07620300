/*
 * Declares the abstract data-binding class for one address row: final references to its divider,
 * icon and the type, full-address, default, delete and edit texts, plus a
 * UserAddressSummaryViewModel that a concrete subclass supplies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.UserAddressSummaryViewModel;

public abstract class AddressItemBinding extends ViewDataBinding {

  public final View divider;

  public final ImageView addressIcon;

  public final TextView addressTypeText;

  public final TextView completeAddressText;

  public final TextView defaultText;

  public final TextView deleteText;

  public final TextView editText;

  public UserAddressSummaryViewModel viewModel;

  /**
   * Views are assigned by position and renamed, for example tvAddressType becomes addressTypeText,
   * so callers must pass them in exactly this order.
   */
  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivAddressIcon, TextView tvAddressType, TextView tvCompleteAddress,
      TextView tvDefault, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.addressIcon = ivAddressIcon;
    this.addressTypeText = tvAddressType;
    this.completeAddressText = tvCompleteAddress;
    this.defaultText = tvDefault;
    this.deleteText = tvDelete;
    this.editText = tvEdit;
  }

  public abstract void setViewModel(UserAddressSummaryViewModel viewModel);
}
