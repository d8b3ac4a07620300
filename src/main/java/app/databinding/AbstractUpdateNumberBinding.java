/*
 * Holds the views of a mobile number OTP verification layout. These are six separate OTP
 * EditTexts, verify and back controls, an included header, timer and resend rows, and text views
 * for the title, edit action, resend, timer and the user's number. The constructor stores each
 * view after ViewDataBinding's setup, and the UpdateNumberNewVM field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.UpdateNumberNewVM;

public abstract class AbstractUpdateNumberBinding extends ViewDataBinding {

  public final Button btnVerify;

  public final ImageView cvBack;

  /**
   * etOtp1 through etOtp6 are separate fields rather than an array, so any code that walks the OTP
   * boxes must name all six in order.
   */
  public final EditText etOtp1;

  public final EditText etOtp2;

  public final EditText etOtp3;

  public final EditText etOtp4;

  public final EditText etOtp5;

  public final EditText etOtp6;

  public final AppHeaderBinding header;

  public final LinearLayout llTimerOtp;

  public final ConstraintLayout lvOtp;

  public final LinearLayout lvResend;

  public final TextView tvTitle;

  public final TextView tvEdit;

  public final TextView tvResendOtp;

  public final TextView tvTimerOtp;

  public final TextView tvUserMobileNumber;

  public UpdateNumberNewVM viewModel;


  public AbstractUpdateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnVerify
      , ImageView cvBack
      , EditText etOtp1
      , EditText etOtp2
      , EditText etOtp3
      , EditText etOtp4
      , EditText etOtp5
      , EditText etOtp6
      , AppHeaderBinding header
      , LinearLayout llTimerOtp
      , ConstraintLayout lvOtp
      , LinearLayout lvResend
      , TextView textView2
      , TextView tvEdit
      , TextView tvResendOtp
      , TextView tvTimerOtp
      , TextView tvUserMobileNumber
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.cvBack = cvBack;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.header = header;
    this.llTimerOtp = llTimerOtp;
    this.lvOtp = lvOtp;
    this.lvResend = lvResend;
    // The field is tvTitle although the parameter is textView2, so callers supply the title view
    // in the thirteenth view position.
    this.tvTitle = textView2;
    this.tvEdit = tvEdit;
    this.tvResendOtp = tvResendOtp;
    this.tvTimerOtp = tvTimerOtp;
    this.tvUserMobileNumber = tvUserMobileNumber;
  }
}
