/*
 * Holds the views of the OTP verification screen. These are six OTP EditTexts, the verify and back
 * controls, the resend and timer texts, an invalid-OTP message, an included header and an included
 * progress layout. The constructor only stores the views it receives. Unlike the other abstract
 * bindings here, it declares no setViewModel, so mViewModel has no setter in this class.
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

import com.galnelix.com.viewModel.auth.VerificationVM;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  public final Button btnVerify;

  public final ImageView cvBack;

  public final EditText etOtp1;

  public final EditText etOtp2;

  public final EditText etOtp3;

  public final EditText etOtp4;

  public final EditText etOtp5;

  public final EditText etOtp6;

  /**
   * header and layoutProgress are bindings of included layouts, not plain views.
   */
  public final AppHeaderBinding header;

  public final ProgressLayoutBinding layoutProgress;

  public final ConstraintLayout lvOtp;

  public final LinearLayout lvResend;

  public final TextView tvSubtitle;

  public final TextView tvEdit;

  public final TextView tvEnterOTPInstruction;

  public final TextView tvHead;

  public final TextView tvInvalidOtp;

  public final TextView tvResendOtp;

  public final TextView tvTimerOtp;

  public final TextView tvUserMobileNumber;

  /**
   * Public and mutable; nothing in this class assigns it.
   */
  public VerificationVM mViewModel;

  /**
   * Arguments are matched by position, and etOtp1 to etOtp6 are stored in the same order they are
   * passed.
   */
  public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, ImageView cvBack, EditText etOtp1, EditText etOtp2, EditText etOtp3,
      EditText etOtp4, EditText etOtp5, EditText etOtp6, AppHeaderBinding header,
      ProgressLayoutBinding layoutProgress, ConstraintLayout lvOtp, LinearLayout lvResend,
      TextView textView2, TextView tvEdit, TextView tvEnterOTPInstruction, TextView tvHead,
      TextView tvInvalidOtp, TextView tvResendOtp, TextView tvTimerOtp,
      TextView tvUserMobileNumber) {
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
    this.layoutProgress = layoutProgress;
    this.lvOtp = lvOtp;
    this.lvResend = lvResend;
    // The textView2 parameter is stored as tvSubtitle, so the argument in that position must be
    // the subtitle view.
    this.tvSubtitle = textView2;
    this.tvEdit = tvEdit;
    this.tvEnterOTPInstruction = tvEnterOTPInstruction;
    this.tvHead = tvHead;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvResendOtp = tvResendOtp;
    this.tvTimerOtp = tvTimerOtp;
    this.tvUserMobileNumber = tvUserMobileNumber;
  }
}
