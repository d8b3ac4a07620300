/*
 * Declares the view references and view-model slot for an OTP entry screen: six digit fields, an
 * included header, and resend and timer views. The constructor only stores the views it is given,
 * and concrete subclasses supply setViewModel and the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.context.MobileUpdateViewModel;

public abstract class OtpBaseBinding extends ViewDataBinding {
    public final android.widget.Button btnVerify;
    public final android.widget.ImageView cvBack;
    /**
     * The six EditText fields are separate references; this class keeps no order or link between
     * them.
     */
    public final android.widget.EditText etOtp1;
    public final android.widget.EditText etOtp2;
    public final android.widget.EditText etOtp3;
    public final android.widget.EditText etOtp4;
    public final android.widget.EditText etOtp5;
    public final android.widget.EditText etOtp6;
    /**
     * This is the included layout's own binding, not a plain view, so it carries its own pending
     * state.
     */
    public final AppHeaderBinding header;
    public final android.widget.LinearLayout llTimerOtp;
    public final androidx.constraintlayout.widget.ConstraintLayout lvOtp;
    public final android.widget.LinearLayout lvResend;
    public final android.widget.TextView textView2;
    public final android.widget.TextView tvEdit;
    public final android.widget.TextView tvResendOtp;
    public final android.widget.TextView tvTimerOtp;
    public final android.widget.TextView tvUserMobileNumber;
    /**
     * Not assigned anywhere in this class; it stays null until a subclass's setViewModel or
     * another caller sets it.
     */
    public MobileUpdateViewModel mViewModel;

    public OtpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnVerify
        , android.widget.ImageView cvBack
        , android.widget.EditText etOtp1
        , android.widget.EditText etOtp2
        , android.widget.EditText etOtp3
        , android.widget.EditText etOtp4
        , android.widget.EditText etOtp5
        , android.widget.EditText etOtp6
        , AppHeaderBinding header
        , android.widget.LinearLayout llTimerOtp
        , androidx.constraintlayout.widget.ConstraintLayout lvOtp
        , android.widget.LinearLayout lvResend
        , android.widget.TextView textView2
        , android.widget.TextView tvEdit
        , android.widget.TextView tvResendOtp
        , android.widget.TextView tvTimerOtp
        , android.widget.TextView tvUserMobileNumber
    ) {
        // Forwards the observed-field count, then stores each view argument unchanged in its
        // matching final field.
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
        this.textView2 = textView2;
        this.tvEdit = tvEdit;
        this.tvResendOtp = tvResendOtp;
        this.tvTimerOtp = tvTimerOtp;
        this.tvUserMobileNumber = tvUserMobileNumber;
    }


    /**
     * Abstract, so each concrete subclass decides how a new view model is stored and how the views
     * are rebound.
     */
    public abstract void setViewModel(MobileUpdateViewModel viewModel);

}
