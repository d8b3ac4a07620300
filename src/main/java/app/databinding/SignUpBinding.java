/*
 * Abstract data-binding holder for a sign-up form. It holds a save button, three input fields,
 * three erase ImageViews, their TextInputLayout wrappers, an included progress layout binding and
 * two text labels, plus a SignUpVM slot. A concrete subclass resolves the views and passes them
 * through the constructor. This class declares no setViewModel, so nothing in it writes
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.viewmodel.activity.SignUpVM;

public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputLayout editTextEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ImageView ivEraseEmailId;

  @NonNull
  public final ImageView ivEraseFirstName;

  @NonNull
  public final ImageView ivEraseLastName;

  /**
   * An included layout exposed as its own binding; its views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHead;

  /**
   * Public and never written in this class; null unless assigned from outside.
   */
  public SignUpVM mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must keep this
   * order. The first three go to ViewDataBinding, where _localFieldCount sizes the observed-field
   * table.
   */
  public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
      TextInputEditText edEmail, TextInputLayout editTextEmail, TextInputEditText etFirstName,
      TextInputEditText etLastName, ImageView ivEraseEmailId, ImageView ivEraseFirstName,
      ImageView ivEraseLastName, ProgressLayoutBinding layoutProgress,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextView tvDescription,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.editTextEmail = editTextEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivEraseEmailId = ivEraseEmailId;
    this.ivEraseFirstName = ivEraseFirstName;
    this.ivEraseLastName = ivEraseLastName;
    this.layoutProgress = layoutProgress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvDescription = tvDescription;
    this.tvHead = tvHead;
  }
}
