/*
 * Abstract data-binding holder for an address form. It holds a submit button, seven input fields
 * and seven TextInputLayout wrappers, all non-null, plus an AddCompleteAddressVM slot. A concrete
 * subclass resolves the views, passes them in through the constructor and implements setViewModel;
 * this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.viewmodel.fragment.AddCompleteAddressVM;

public abstract class AddressFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  /**
   * Typed as a plain EditText, unlike the TextInputEditText inputs, so only EditText methods are
   * available through this field; edState is typed the same way.
   */
  @NonNull
  public final EditText edCity;
  @NonNull
  public final TextInputEditText edContactNo;
  @NonNull
  public final TextInputEditText edFlatno;
  @NonNull
  public final TextInputEditText edPincode;
  @NonNull
  public final EditText edState;
  @NonNull
  public final TextInputEditText edStreetAddress;
  @NonNull
  public final TextInputEditText edUserName;
  /**
   * The TextInputLayout fields are the Material wrappers that show hints and errors; which input
   * each one wraps is fixed by the layout, not by this class.
   */
  @NonNull
  public final TextInputLayout editTextAddress1;
  @NonNull
  public final TextInputLayout editTextAddress2;
  @NonNull
  public final TextInputLayout editTextCity;
  @NonNull
  public final TextInputLayout editTextContactName;
  @NonNull
  public final TextInputLayout editTextContactNumber;
  @NonNull
  public final TextInputLayout editTextPinCode;
  @NonNull
  public final TextInputLayout editTextState;
  /**
   * Null until setViewModel supplies a value.
   */
  public AddCompleteAddressVM mViewModel;

  /**
   * Every view argument goes to the field with the same name, so a subclass must pass them in this
   * exact order. The first three go to ViewDataBinding.
   */
  public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edCity, TextInputEditText edContactNo,
      TextInputEditText edFlatno, TextInputEditText edPincode, EditText edState,
      TextInputEditText edStreetAddress, TextInputEditText edUserName,
      TextInputLayout editTextAddress1, TextInputLayout editTextAddress2,
      TextInputLayout editTextCity, TextInputLayout editTextContactName,
      TextInputLayout editTextContactNumber, TextInputLayout editTextPinCode,
      TextInputLayout editTextState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edCity = edCity;
    this.edContactNo = edContactNo;
    this.edFlatno = edFlatno;
    this.edPincode = edPincode;
    this.edState = edState;
    this.edStreetAddress = edStreetAddress;
    this.edUserName = edUserName;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextContactName = editTextContactName;
    this.editTextContactNumber = editTextContactNumber;
    this.editTextPinCode = editTextPinCode;
    this.editTextState = editTextState;
  }

  public abstract void setViewModel(@Nullable AddCompleteAddressVM viewModel);
}
