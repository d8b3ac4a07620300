/*
 * View binding for a service request list item. inflate builds the item's view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order, stops at the first missing
 * one, and throws with that view's resource name. On success it wraps the root and every child in
 * one immutable holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ServiceRequestItemBinding {
  public final LinearLayout rootView;

  public final LinearLayout cvInstallationRequest;

  public final LinearLayout cvServiceRequest;

  public final AppCompatImageView ivImage;

  public final LinearLayout llConatainer;

  public final TextView tvCaseId;

  public final TextView tvMsg;

  public final TextView tvRegister;

  public final ImageView tvTest;

  public ServiceRequestItemBinding(LinearLayout rootView,
      LinearLayout cvInstallationRequest, LinearLayout cvServiceRequest,
      AppCompatImageView ivImage, LinearLayout llConatainer,
      TextView tvCaseId, TextView tvMsg, TextView tvRegister,
      ImageView tvTest) {
    this.rootView = rootView;
    this.cvInstallationRequest = cvInstallationRequest;
    this.cvServiceRequest = cvServiceRequest;
    this.ivImage = ivImage;
    this.llConatainer = llConatainer;
    this.tvCaseId = tvCaseId;
    this.tvMsg = tvMsg;
    this.tvRegister = tvRegister;
    this.tvTest = tvTest;
  }

  /**
   * Returns the same LinearLayout that bind cast the root to.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceRequestItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can still supply layout params. The view is then
    // added by hand only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(2131558627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; the cast when the holder is built fails otherwise.
   */
  public static ServiceRequestItemBinding bind(View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported
    int id;
    // Each break leaves this block early, so the code after it runs only when a lookup returned
    // null.
    missingId: {
      id = 2131362121;
      LinearLayout cvInstallationRequest = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvInstallationRequest == null) {
        break missingId;
      }

      id = 2131362133;
      LinearLayout cvServiceRequest = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvServiceRequest == null) {
        break missingId;
      }

      id = 2131362390;
      AppCompatImageView ivImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = 2131362480;
      LinearLayout llConatainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llConatainer == null) {
        break missingId;
      }

      id = 2131363177;
      TextView tvCaseId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCaseId == null) {
        break missingId;
      }

      id = 2131363178;
      TextView tvMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = 2131363242;
      TextView tvRegister = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = 2131363156;
      ImageView tvTest = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ServiceRequestItemBinding((LinearLayout) rootView, cvInstallationRequest,
          cvServiceRequest, ivImage, llConatainer, tvCaseId, tvMsg, tvRegister, tvTest);
    }
    // For example, if the tvMsg lookup fails, id still holds that view's id, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
