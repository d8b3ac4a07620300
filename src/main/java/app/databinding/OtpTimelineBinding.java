/*
 * Gives typed access to the OTP entry and status timeline views. inflate builds the otp_timeline
 * layout and passes it to bind, which looks up each required child by id and stores it in a final
 * field. Lookups run in a fixed order, and the first one that finds nothing stops the search and
 * throws an exception naming that id. As a result, an instance returned by bind has every field
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnelix.R;
import com.galnelix.timelineview.view.TimelineView;

public final class OtpTimelineBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final LinearLayout llCallStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout lvOtp;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The public constructor stores the views as given and does no lookups; only bind checks that
   * each view exists.
   */
  public OtpTimelineBinding(@NonNull LinearLayout rootView, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull LinearLayout llCallStatus,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout lvOtp, @NonNull TimelineView timeline,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPhoneNo,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.llCallStatus = llCallStatus;
    this.llStatus = llStatus;
    this.lvOtp = lvOtp;
    this.timeline = timeline;
    this.tvCall = tvCall;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvPhoneNo = tvPhoneNo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind receives that root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.otp_timeline, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpTimelineBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id, searches below rootView for that id, and breaks out of the block on null.
    // For example, if etOtp1 to etOtp3 exist but etOtp4 is missing, id stays at R.id.etOtp4, the
    // remaining eleven lookups are skipped, and the exception names etOtp4's resource.
    missingId: {
      id = R.id.etOtp1;
      // The cast assumes the view under this id is an EditText. A view of another type throws
      // ClassCastException instead of taking the missing-view path.
      EditText etOtp1 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      EditText etOtp5 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.etOtp6;
      EditText etOtp6 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.llCallStatus;
      LinearLayout llCallStatus = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCallStatus == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lvOtp;
      LinearLayout lvOtp = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvOtp == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = (TimelineView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvContact;
      AppCompatTextView tvContact = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      AppCompatTextView tvPhoneNo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups found a view. rootView itself is cast
      // to LinearLayout, so a root of any other type throws ClassCastException here.
      return new OtpTimelineBinding((LinearLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5,
          etOtp6, llCallStatus, llStatus, lvOtp, timeline, tvCall, tvContact, tvDate, tvPhoneNo,
          tvStatus);
    }
    // This line runs only after a break. getResourceName turns the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
