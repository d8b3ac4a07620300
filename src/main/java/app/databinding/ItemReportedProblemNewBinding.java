/*
 * Abstract binding for a reported-problem list item. It keeps the checked text view and the
 * divider as final fields, and leaves storing and applying a ReportedProblemViewModel to a
 * subclass through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.items.ReportedProblemViewModel;

public abstract class ItemReportedProblemNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView completeAddress;

  @NonNull
  public final View divider;

  public ReportedProblemViewModel mItem;

  public ItemReportedProblemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatCheckedTextView tvCompleteAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor takes divider before tvCompleteAddress, and tvCompleteAddress is stored in
    // the field completeAddress.
    this.completeAddress = tvCompleteAddress;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable ReportedProblemViewModel item);
}
