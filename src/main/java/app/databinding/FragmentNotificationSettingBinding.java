/*
 * Declares an abstract data-binding class that holds final references to the views of one layout,
 * plus a mutable viewModel slot. The views are three MaterialCheckBox controls, four SwitchCompat
 * toggles with four icons, seven RelativeLayout rows, seven labels, one LinearLayout, a
 * NeumorphTextView and three plain Views. Subclasses resolve each view and pass it to the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores the rest as given. No view state is read or bound in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galnelix.viewmodel.fragment.NotificationSettingNewVM;

import soup.neumorphism.NeumorphTextView;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  /**
   * The three check boxes and the four SwitchCompat fields are the layout's toggleable controls;
   * this class never reads or writes their checked state.
   */
  @NonNull
  public final MaterialCheckBox cbAMC;

  @NonNull
  public final MaterialCheckBox cbServiceRequest;

  @NonNull
  public final MaterialCheckBox cbSpecialOffers;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivSms;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final LinearLayout liSetting;

  /**
   * This field is typed with the soup.neumorphism library's text view, so that library must be on
   * the classpath for this class to load.
   */
  @NonNull
  public final NeumorphTextView ntvTitle;

  @NonNull
  public final RelativeLayout rlAMC;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlServiceRequest;

  @NonNull
  public final RelativeLayout rlSms;

  @NonNull
  public final RelativeLayout rlSpecialOffers;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  @NonNull
  public final SwitchCompat tbApp;

  @NonNull
  public final SwitchCompat tbEmail;

  @NonNull
  public final SwitchCompat tbSmsN;

  @NonNull
  public final SwitchCompat tbWhatsapp;

  @NonNull
  public final TextView tvAMC;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvServiceRequest;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSpecialOffers;

  @NonNull
  public final TextView tvWhatsappN;

  /**
   * view2 to view4 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * It is public, mutable and unannotated: it starts null, and assigning it here does not request
   * a rebind.
   */
  public NotificationSettingNewVM viewModel;

  public FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbAMC, MaterialCheckBox cbServiceRequest,
      MaterialCheckBox cbSpecialOffers, AppCompatImageView ivApp, AppCompatImageView ivEmail,
      AppCompatImageView ivSms, AppCompatImageView ivWhatsapp, LinearLayout liSetting,
      NeumorphTextView ntvTitle, RelativeLayout rlAMC, RelativeLayout rlApp, RelativeLayout rlEmail,
      RelativeLayout rlServiceRequest, RelativeLayout rlSms, RelativeLayout rlSpecialOffers,
      RelativeLayout rlWhatsapp, SwitchCompat tbApp, SwitchCompat tbEmail, SwitchCompat tbSmsN,
      SwitchCompat tbWhatsapp, TextView tvAMC, TextView tvApp, TextView tvEmail,
      TextView tvServiceRequest, TextView tvSms, TextView tvSpecialOffers, TextView tvWhatsappN,
      View view2, View view3, View view4) {
    // ViewDataBinding keeps the root and sizes its observable-registration slots from
    // _localFieldCount before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAMC = cbAMC;
    this.cbServiceRequest = cbServiceRequest;
    this.cbSpecialOffers = cbSpecialOffers;
    this.ivApp = ivApp;
    this.ivEmail = ivEmail;
    this.ivSms = ivSms;
    this.ivWhatsapp = ivWhatsapp;
    this.liSetting = liSetting;
    this.ntvTitle = ntvTitle;
    this.rlAMC = rlAMC;
    this.rlApp = rlApp;
    this.rlEmail = rlEmail;
    this.rlServiceRequest = rlServiceRequest;
    this.rlSms = rlSms;
    this.rlSpecialOffers = rlSpecialOffers;
    this.rlWhatsapp = rlWhatsapp;
    this.tbApp = tbApp;
    this.tbEmail = tbEmail;
    this.tbSmsN = tbSmsN;
    this.tbWhatsapp = tbWhatsapp;
    this.tvAMC = tvAMC;
    this.tvApp = tvApp;
    this.tvEmail = tvEmail;
    this.tvServiceRequest = tvServiceRequest;
    this.tvSms = tvSms;
    this.tvSpecialOffers = tvSpecialOffers;
    this.tvWhatsappN = tvWhatsappN;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }
}
