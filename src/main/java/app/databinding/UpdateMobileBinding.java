package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

/**
 * View binding for the mobile number OTP verification layout.
 */
public final class UpdateMobileBinding {
  /**
   * The outermost View in this layout file.
   */
  public final CoordinatorLayout rootView;

  /**
   * A {@link NeumorphButton} view instance with ID call. You should use this field to access its
   * properties, such as setting its content, inputs, image, or translation.
   */
  public final NeumorphButton call;

  /**
   * A {@link NeumorphCardView} view instance with ID cvBack. You should use this field to access
   * its properties, such as setting its content, inputs, image, or translation.
   */
  public final NeumorphCardView cvBack;

  /**
   * A {@link TextView} view instance with ID mobile. You should use this field to access its
   * properties, such as setting its content, inputs, image, or translation.
   */
  public final TextView mobile;

  /**
   * A {@link EditText} view instance with ID otpEditText. You should use this field to access its
   * properties, such as setting its content, inputs, image, or translation.
   */
  public final EditText otpEditText;

  /**
   * A {@link NeumorphButton} view instance with ID resend. You should use this field to access its
   * properties, such as setting its content, inputs, image, or translation.
   */
  public final NeumorphButton resend;

  /**
   * A {@link NeumorphTextView} view instance with ID tvHead. You should use this field to access
   * its properties, such as setting its content, inputs, image, or translation.
   */
  public final NeumorphTextView tvHead;

  /**
   * A {@link TextView} view instance with ID tvUpdateMobile. You should use this field to access
   * its properties, such as setting its content, inputs, image, or translation.
   */
  public final TextView tvUpdateMobile;

  /**
   * A {@link NeumorphButton} view instance with ID verify. You should use this field to access its
   * properties, such as setting its content, inputs, image, or translation.
   */
  public final NeumorphButton verify;

  /**
   * Views are stored exactly as given. bind() supplies them only after checking that none is null.
   */
  public UpdateMobileBinding(CoordinatorLayout rootView, NeumorphButton call,
      NeumorphCardView cvBack, TextView mobile,
      EditText otpEditText, NeumorphButton resend,
      NeumorphTextView tvHead, TextView tvUpdateMobile,
      NeumorphButton verify) {
    this.rootView = rootView;
    this.call = call;
    this.cvBack = cvBack;
    this.mobile = mobile;
    this.otpEditText = otpEditText;
    this.resend = resend;
    this.tvHead = tvHead;
    this.tvUpdateMobile = tvUpdateMobile;
    this.verify = verify;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  public static UpdateMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  public static UpdateMobileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. The view is then
    // added at most once, below.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all eight views and to be a CoordinatorLayout. A missing view
   * throws NullPointerException naming the first absent id, in the order listed. A root of another
   * type throws ClassCastException, which is only checked after all lookups succeed.
   */
  public static UpdateMobileBinding bind(View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.call;
      NeumorphButton call = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cvBack;
      NeumorphCardView cvBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.resend;
      NeumorphButton resend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.tvHead;
      NeumorphTextView tvHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvUpdateMobile;
      TextView tvUpdateMobile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMobile == null) {
        break missingId;
      }

      id = R.id.verify;
      NeumorphButton verify = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      return new UpdateMobileBinding((CoordinatorLayout) rootView, call, cvBack, mobile, otpEditText,
          resend, tvHead, tvUpdateMobile, verify);
    }
    // Reached only through a break, when id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
