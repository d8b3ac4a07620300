/*
 * Holds final references to the views of an email verification bottom sheet. These are a text
 * input and its wrapping layout, a save button, a close image, a validation image, a selected-name
 * label and two text views. Subclasses pass in views they have already located, and the single
 * constructor hands the binding component, root and local field count to ViewDataBinding before
 * storing each view once. Nothing in this class reads or changes the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractEmailVerificationBinding extends ViewDataBinding {

  public final ConstraintLayout bottomSheet;

  public final AppCompatButton btnSaveshare;

  public final TextInputEditText editName;

  public final ImageView imgCross;

  public final AppCompatImageView imgEmailValidation;

  public final RelativeLayout scheduleLinear;

  public final AppCompatTextView selectedFanName;

  public final TextInputLayout emailLayout;

  public final TextView tvEmailVerification;

  public final TextView tvSubEmailVerification;

  public AbstractEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout bottomSheet
      , AppCompatButton btnSaveshare
      , TextInputEditText editName
      , ImageView imgCross
      , AppCompatImageView imgEmailValidation
      , RelativeLayout scheduleLinear
      , AppCompatTextView selectedFanName
      , TextInputLayout textInputLayout1
      , TextView tvEmailVerification
      , TextView tvSubEmailVerification
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSaveshare = btnSaveshare;
    this.editName = editName;
    this.imgCross = imgCross;
    this.imgEmailValidation = imgEmailValidation;
    this.scheduleLinear = scheduleLinear;
    this.selectedFanName = selectedFanName;
    // The parameter named textInputLayout1 is the view exposed as emailLayout, so callers reach
    // the input's wrapping layout under that field name.
    this.emailLayout = textInputLayout1;
    this.tvEmailVerification = tvEmailVerification;
    this.tvSubEmailVerification = tvSubEmailVerification;
  }

}
