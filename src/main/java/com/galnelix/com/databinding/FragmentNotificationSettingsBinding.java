/*
 * Holds typed references to a settings layout with three check boxes, four switches and a card,
 * after checking that thirty-three child views exist. inflate builds the tree and hands its root
 * to bind; bind tries each ID in a fixed order, and the first null result jumps to code that
 * throws with that view's resource name. Only when every lookup succeeds does the constructor run,
 * receiving all found views and keeping the check boxes, the card and the switches as final
 * fields, while getRoot returns the RelativeLayout at the top.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class FragmentNotificationSettingsBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three check boxes are MaterialCheckBox widgets; their checked state lives in the widgets,
   * and this binding only holds references to them.
   */
  @NonNull
  public final MaterialCheckBox checkBoxEmail;

  @NonNull
  public final MaterialCheckBox checkBoxPush;

  @NonNull
  public final MaterialCheckBox checkBoxSms;

  @NonNull
  public final NeumorphCardView cardSettings;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final SwitchMaterial switch4;

  /**
   * Parameters follow the order in which bind looks the views up, grouped by kind; when called
   * from bind, every one has been checked present, and the final fields are set once here.
   */
  public FragmentNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkBoxEmail, @NonNull MaterialCheckBox checkBoxPush,
      @NonNull MaterialCheckBox checkBoxSms, @NonNull NeumorphCardView cardSettings,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull LinearLayout emailLayout, @NonNull NeumorphTextView titleText,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3,
      @NonNull RelativeLayout row4, @NonNull RelativeLayout row5, @NonNull RelativeLayout row6,
      @NonNull RelativeLayout row7, @NonNull SwitchMaterial switch1,
      @NonNull SwitchMaterial switch2, @NonNull SwitchMaterial switch3,
      @NonNull SwitchMaterial switch4, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5) {
    this.rootView = rootView;
    this.checkBoxEmail = checkBoxEmail;
    this.checkBoxPush = checkBoxPush;
    this.checkBoxSms = checkBoxSms;
    this.cardSettings = cardSettings;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root rather than the parent, which bind
    // needs; when attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(2131558591, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out of this labeled block leaves id
    // holding the ID that was not found, and the remaining lookups are skipped.
    missingId: {
      id = 2131362041;
      MaterialCheckBox checkBoxEmail = (MaterialCheckBox) rootView.findViewById(id);
      if (checkBoxEmail == null) {
        break missingId;
      }

      id = 2131362042;
      MaterialCheckBox checkBoxPush = (MaterialCheckBox) rootView.findViewById(id);
      if (checkBoxPush == null) {
        break missingId;
      }

      id = 2131362043;
      MaterialCheckBox checkBoxSms = (MaterialCheckBox) rootView.findViewById(id);
      if (checkBoxSms == null) {
        break missingId;
      }

      id = 2131362129;
      NeumorphCardView cardSettings = (NeumorphCardView) rootView.findViewById(id);
      if (cardSettings == null) {
        break missingId;
      }

      id = 2131362425;
      AppCompatImageView imageView1 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362434;
      AppCompatImageView imageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362452;
      AppCompatImageView imageView3 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362459;
      AppCompatImageView imageView4 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout emailLayout = (LinearLayout) rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131362646;
      NeumorphTextView titleText = (NeumorphTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The rows are not searched in numeric ID order (row4 and row6 have IDs between those of
      // row1 and row2), so which missing view gets reported depends on this listed order, not on
      // ID values.
      id = 2131362766;
      RelativeLayout row1 = (RelativeLayout) rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131362776;
      RelativeLayout row2 = (RelativeLayout) rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131362780;
      RelativeLayout row3 = (RelativeLayout) rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131362772;
      RelativeLayout row4 = (RelativeLayout) rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = 2131362794;
      RelativeLayout row5 = (RelativeLayout) rootView.findViewById(id);
      if (row5 == null) {
        break missingId;
      }

      id = 2131362773;
      RelativeLayout row6 = (RelativeLayout) rootView.findViewById(id);
      if (row6 == null) {
        break missingId;
      }

      id = 2131362795;
      RelativeLayout row7 = (RelativeLayout) rootView.findViewById(id);
      if (row7 == null) {
        break missingId;
      }

      // Switches are cast to SwitchMaterial; a view with one of these IDs but an incompatible type
      // throws ClassCastException here rather than the missing-view error.
      id = 2131362924;
      SwitchMaterial switch1 = (SwitchMaterial) rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = 2131362925;
      SwitchMaterial switch2 = (SwitchMaterial) rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = 2131362926;
      SwitchMaterial switch3 = (SwitchMaterial) rootView.findViewById(id);
      if (switch3 == null) {
        break missingId;
      }

      id = 2131362927;
      SwitchMaterial switch4 = (SwitchMaterial) rootView.findViewById(id);
      if (switch4 == null) {
        break missingId;
      }

      // The seven text views are checked for presence like every other lookup; a null from any of
      // them ends the search at that point.
      id = 2131363006;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363081;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363112;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363057;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363186;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363059;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363211;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Dividers are fetched as plain View, so a view of any type with these IDs is accepted.
      id = 2131363284;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131363285;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131363286;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131363287;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = 2131363288;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // All thirty-three lookups succeeded; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentNotificationSettingsBinding((RelativeLayout) rootView, checkBoxEmail,
          checkBoxPush, checkBoxSms, cardSettings, imageView1, imageView2, imageView3, imageView4,
          emailLayout, titleText, row1, row2, row3, row4, row5, row6, row7, switch1, switch2,
          switch3, switch4, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, divider1, divider2, divider3, divider4, divider5);
    }
    // If, say, the email check box, the first lookup, is absent, id still holds its ID and no
    // other view is searched; getResourceName turns that ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
