/*
 * Stores the views of the manual verification layout as public final fields, which a subclass
 * passes in through this constructor's fixed argument order. Unlike the view fields, the view
 * model is a plain mutable field, and no setter for it is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ScanManualVerificationVM;

/**
 * Holds the view references for the manual verification layout. headerLayout and layoutProgress
 * are bindings of included layouts. edSerialNumber is the only editable view here.
 */
public abstract class ActivityScanManualVerificationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CardView cvRemarks;

  @NonNull
  public final RelativeLayout cvSerialnumber;

  @NonNull
  public final AppCompatEditText edSerialNumber;

  /**
   * Like layoutProgress, this is a nested binding, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final AppHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final RelativeLayout rlInnerAddress;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TextView tvNotes;

  public ScanManualVerificationVM mViewModel;

  /**
   * cvSerialnumber and rlInnerAddress are both RelativeLayout, so a call that swaps them still
   * compiles, and callers must keep this argument order.
   */
  public ActivityScanManualVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, CardView cvRemarks, RelativeLayout cvSerialnumber,
      AppCompatEditText edSerialNumber, AppHeaderBinding headerLayout, AppCompatImageView ivCross,
      ProgressLayoutBinding layoutProgress, RelativeLayout rlInnerAddress, FrameLayout searchFrame,
      TextView tvNotes) {
    // The field count passes straight through to ViewDataBinding. The views are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.cvRemarks = cvRemarks;
    this.cvSerialnumber = cvSerialnumber;
    this.edSerialNumber = edSerialNumber;
    this.headerLayout = headerLayout;
    this.ivCross = ivCross;
    this.layoutProgress = layoutProgress;
    this.rlInnerAddress = rlInnerAddress;
    this.searchFrame = searchFrame;
    this.tvNotes = tvNotes;
  }
}
