/*
 * Abstract binding for a notification settings layout that keeps thirty final view references and
 * a NotificationViewModel slot. Four rows named for channels (app, email, sms, whatsapp) each have
 * a layout, icon, switch and text. Three rows (AMC, service request, special offers) each have a
 * layout, check box and text. A linear layout, a title text and three dividers complete the set. A
 * concrete subclass resolves the views and passes them to the constructor, and callers set the
 * view model through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.viewmodel.notification.NotificationViewModel;
import soup.neumorphism.NeumorphTextView;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    /**
     * Not final and not set in this class, so it is null until assigned elsewhere.
     */
    public NotificationViewModel viewModel;
    public final MaterialCheckBox amcCheckBox;
    public final MaterialCheckBox serviceRequestCheckBox;
    public final MaterialCheckBox specialOffersCheckBox;
    public final AppCompatImageView appIcon;
    public final AppCompatImageView emailIcon;
    public final AppCompatImageView smsIcon;
    public final AppCompatImageView whatsappIcon;
    public final LinearLayout settingLayout;
    public final NeumorphTextView titleText;
    public final RelativeLayout amcLayout;
    public final RelativeLayout appLayout;
    public final RelativeLayout emailLayout;
    public final RelativeLayout serviceRequestLayout;
    public final RelativeLayout smsLayout;
    public final RelativeLayout specialOffersLayout;
    public final RelativeLayout whatsappLayout;
    public final SwitchCompat appSwitch;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat whatsappSwitch;
    public final TextView amcText;
    public final TextView appText;
    public final TextView emailText;
    public final TextView serviceRequestText;
    public final TextView smsText;
    public final TextView specialOffersText;
    public final TextView whatsappText;
    public final View divider1;
    public final View divider2;
    public final View divider3;

    /**
     * Arguments map to fields by name: tbSmsN goes to smsSwitch, tvWhatsappN to whatsappText, and
     * view2, view3 and view4 to divider1, divider2 and divider3 in that order. Many arguments
     * share a type, so swapping two of them still compiles but binds the wrong view.
     */
    public NotificationSettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialCheckBox cbAMC, MaterialCheckBox cbServiceRequest, MaterialCheckBox cbSpecialOffers, AppCompatImageView ivApp, AppCompatImageView ivEmail, AppCompatImageView ivSms, AppCompatImageView ivWhatsapp, LinearLayout liSetting, NeumorphTextView ntvTitle, RelativeLayout rlAMC, RelativeLayout rlApp, RelativeLayout rlEmail, RelativeLayout rlServiceRequest, RelativeLayout rlSms, RelativeLayout rlSpecialOffers, RelativeLayout rlWhatsapp, SwitchCompat tbApp, SwitchCompat tbEmail, SwitchCompat tbSmsN, SwitchCompat tbWhatsapp, TextView tvAMC, TextView tvApp, TextView tvEmail, TextView tvServiceRequest, TextView tvSms, TextView tvSpecialOffers, TextView tvWhatsappN, View view2, View view3, View view4) {
        super(bindingComponent, root, localFieldCount);
        this.amcCheckBox = cbAMC;
        this.serviceRequestCheckBox = cbServiceRequest;
        this.specialOffersCheckBox = cbSpecialOffers;
        this.appIcon = ivApp;
        this.emailIcon = ivEmail;
        this.smsIcon = ivSms;
        this.whatsappIcon = ivWhatsapp;
        this.settingLayout = liSetting;
        this.titleText = ntvTitle;
        this.amcLayout = rlAMC;
        this.appLayout = rlApp;
        this.emailLayout = rlEmail;
        this.serviceRequestLayout = rlServiceRequest;
        this.smsLayout = rlSms;
        this.specialOffersLayout = rlSpecialOffers;
        this.whatsappLayout = rlWhatsapp;
        this.appSwitch = tbApp;
        this.emailSwitch = tbEmail;
        this.smsSwitch = tbSmsN;
        this.whatsappSwitch = tbWhatsapp;
        this.amcText = tvAMC;
        this.appText = tvApp;
        this.emailText = tvEmail;
        this.serviceRequestText = tvServiceRequest;
        this.smsText = tvSms;
        this.specialOffersText = tvSpecialOffers;
        this.whatsappText = tvWhatsappN;
        this.divider1 = view2;
        this.divider2 = view3;
        this.divider3 = view4;
    }

    /**
     * Abstract so callers can set the view model through this type without knowing which concrete
     * subclass they hold.
     */
    public abstract void setViewModel(NotificationViewModel viewModel);
}
