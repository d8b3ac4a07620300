/*
 * Holds the views of a profile-editing layout for data binding: a save button, name and email
 * fields with their input layouts, and the SignUpVM they show, with setViewModel left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.galnelix.viewmodel.activity.SignUpVM;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputLayout editTextEmail;

  @NonNull
  public final TextInputLayout editTextName;

  /**
   * Starts as null; set through the subclass's setViewModel.
   */
  public SignUpVM mViewModel;

  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText edEmail, TextInputEditText edName,
      TextInputLayout editTextEmail, TextInputLayout editTextName) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.edName = edName;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
  }

  public abstract void setViewModel(@Nullable SignUpVM viewModel);
}
