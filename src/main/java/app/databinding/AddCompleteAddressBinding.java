/*
 * Holds direct references to every widget of the complete-address form, so callers can read and
 * change them without looking views up by id. A concrete subclass supplies the views through the
 * constructor, which stores each one in a final field. mViewModel is left for whoever sets the
 * screen's AddCompleteAddressVM. The class is abstract, so instances come only from a subclass,
 * and the ViewDataBinding superclass carries the rebinding machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.viewmodel.fragment.AddCompleteAddressVM;

public abstract class AddCompleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialCheckBox cbMakeDefaultAddress;

  @NonNull
  public final ChipGroup chipGroupAddress;

  @NonNull
  public final ConstraintLayout clAddressLayout;

  @NonNull
  public final ConstraintLayout clLocationAddress;

  /**
   * The text inputs are stored apart from their TextInputLayout wrappers further down. A caller
   * edits text through an et field and reaches the wrapper through the til field with the same
   * suffix, for example etPincode and tilPincode.
   */
  @NonNull
  public final TextInputEditText etAddressArea;

  @NonNull
  public final TextInputEditText etAddressPart;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLandmark;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etTownCity;

  @NonNull
  public final ImageView ivEraseFirstName;

  @NonNull
  public final ImageView ivEraseLastName;

  @NonNull
  public final ImageView ivEraseMobileNumber;

  @NonNull
  public final ImageView ivLocation;

  /**
   * layoutProgress is another binding object, not a view, so its widgets are reached through its
   * own fields.
   */
  @NonNull
  public final LoadingBinding layoutProgress;

  @NonNull
  public final LinearLayout llMakeDefault;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddressArea;

  @NonNull
  public final TextInputLayout tilAddressPart;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilTownCity;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompleteAddress;

  @NonNull
  public final TextView tvSavedLocation;

  /**
   * This field is public and not final. It stays null until something assigns it, and nothing in
   * this class reads it.
   */
  public AddCompleteAddressVM mViewModel;

  /**
   * Parameters arrive in this fixed order and each is stored as given. No check is made here, so
   * the NonNull annotations rely on the subclass passing real views in the right positions. Two
   * neighbouring parameters of the same type, such as two TextInputEditText, would be swapped
   * silently if passed out of order.
   */
  public AddCompleteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, MaterialCheckBox cbMakeDefaultAddress, ChipGroup chipGrpAddress,
      ConstraintLayout clAddressLayout, ConstraintLayout clLocationAddress,
      TextInputEditText etAddressArea, TextInputEditText etAddressPart,
      TextInputEditText etFirstName, TextInputEditText etLandmark, TextInputEditText etLastName,
      TextInputEditText etMobileNumber, TextInputEditText etPincode, TextInputEditText etState,
      TextInputEditText etTownCity, ImageView ivEraseFirstName, ImageView ivEraseLastName,
      ImageView ivEraseMobileNumber, ImageView ivLocation, LoadingBinding layoutProgress,
      LinearLayout llMakeDefault, NestedScrollView root, TextInputLayout tilAddressArea,
      TextInputLayout tilAddressPart, TextInputLayout tilFirstName, TextInputLayout tilLandmark,
      TextInputLayout tilLastName, TextInputLayout tilMobileNumber, TextInputLayout tilPincode,
      TextInputLayout tilState, TextInputLayout tilTownCity, TextView tvAddressLabel,
      TextView tvAddressName, TextView tvChange, TextView tvCompleteAddress,
      TextView tvSavedLocation) {
    // Java runs the superclass constructor first, so ViewDataBinding is set up with the root view
    // and local field count before any widget field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbMakeDefaultAddress = cbMakeDefaultAddress;
    // The parameter chipGrpAddress lands in the field chipGroupAddress; only the name differs.
    this.chipGroupAddress = chipGrpAddress;
    this.clAddressLayout = clAddressLayout;
    this.clLocationAddress = clLocationAddress;
    this.etAddressArea = etAddressArea;
    this.etAddressPart = etAddressPart;
    this.etFirstName = etFirstName;
    this.etLandmark = etLandmark;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etPincode = etPincode;
    this.etState = etState;
    this.etTownCity = etTownCity;
    this.ivEraseFirstName = ivEraseFirstName;
    this.ivEraseLastName = ivEraseLastName;
    this.ivEraseMobileNumber = ivEraseMobileNumber;
    this.ivLocation = ivLocation;
    this.layoutProgress = layoutProgress;
    this.llMakeDefault = llMakeDefault;
    // scrollView is filled from the parameter named root, not from _root, which goes to the
    // superclass.
    this.scrollView = root;
    this.tilAddressArea = tilAddressArea;
    this.tilAddressPart = tilAddressPart;
    this.tilFirstName = tilFirstName;
    this.tilLandmark = tilLandmark;
    this.tilLastName = tilLastName;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPincode = tilPincode;
    this.tilState = tilState;
    this.tilTownCity = tilTownCity;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressName = tvAddressName;
    this.tvChange = tvChange;
    this.tvCompleteAddress = tvCompleteAddress;
    this.tvSavedLocation = tvSavedLocation;
  }
}
