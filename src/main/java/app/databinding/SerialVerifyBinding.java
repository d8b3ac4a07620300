/*
 * Abstract data-binding holder for a layout with a verify button, a serial-number edit field
 * inside a relative layout, a remarks card, an icon, a frame and a notes text, plus the included
 * header's binding. The constructor stores each located view in a final field with a descriptive
 * name. Subclasses implement setViewModel and the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ScanManualVerificationVM;

public abstract class SerialVerifyBinding extends ViewDataBinding {

  public final Button verifyButton;

  public final CardView remarksCard;

  public final RelativeLayout serialNumberLayout;

  public final AppCompatEditText serialNumberEdit;

  public final AppHeaderBinding headerLayout;

  public final AppCompatImageView crossIcon;

  public final RelativeLayout innerAddressLayout;

  public final FrameLayout searchFrame;

  public final TextView notesText;

  /**
   * Not final, unlike the views; it holds the model currently bound.
   */
  public ScanManualVerificationVM mViewModel;

  /**
   * Wiring is positional. Two RelativeLayout parameters, cvSerialnumber and rlInnerAddress, share
   * a type, so swapping them would compile yet bind the wrong view.
   */
  public SerialVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, CardView cvRemarks, RelativeLayout cvSerialnumber,
      AppCompatEditText edSerialNumber, AppHeaderBinding headerLayout, AppCompatImageView ivCross,
      RelativeLayout rlInnerAddress, FrameLayout searchFrame, TextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = btnVerify;
    this.remarksCard = cvRemarks;
    this.serialNumberLayout = cvSerialnumber;
    this.serialNumberEdit = edSerialNumber;
    this.headerLayout = headerLayout;
    this.crossIcon = ivCross;
    this.innerAddressLayout = rlInnerAddress;
    this.searchFrame = searchFrame;
    this.notesText = tvNotes;
  }

  /**
   * Abstract so the model can be set through this type; the concrete binding decides how the views
   * are refreshed.
   */
  public abstract void setViewModel(ScanManualVerificationVM viewModel);
}
