/*
 * Collects typed references for a form layout rooted at a RelativeLayout: a button, seven text
 * inputs, and the cards, container and labels around them. inflate builds the tree from a fixed
 * layout resource and passes its root to bind. bind resolves twenty-four views by id in a fixed
 * order and throws with the resource name of the first that is missing. When all are found, it
 * passes them by position to the constructor, which keeps the button and the inputs under numbered
 * field names.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class FragmentAddAddressBinding {
  public final RelativeLayout rootView;

  public final NeumorphButton button;

  public final EditText editText1;

  public final EditText editText2;

  public final EditText editText3;

  public final EditText editText4;

  public final EditText editText5;

  public final EditText editText6;

  public final EditText editText7;

  /**
   * Inputs are renamed by position: editText1 holds addressLineOne, editText2 addressLineTwo,
   * editText3 city, editText4 the editText6 argument, editText5 editText7, editText6 nameEdit, and
   * editText7 postCode. Reading field numbers as argument numbers would pick the wrong input.
   */
  public FragmentAddAddressBinding(RelativeLayout rootView,
      NeumorphButton button, NeumorphCardView cardView1,
      NeumorphCardView cardView2, NeumorphCardView cardView3,
      NeumorphCardView cardView4, NeumorphCardView cardView5,
      NeumorphCardView cardView6, NeumorphCardView cardView7,
      NeumorphCardView cardView8, EditText addressLineOne,
      EditText addressLineTwo, EditText city, EditText editText6,
      EditText editText7, EditText nameEdit, EditText postCode,
      LinearLayout linearEdit2, NeumorphTextView neuTxt,
      NeumorphTextView neuTxt2, NeumorphTextView neuTxt3,
      NeumorphTextView neuTxt4, NeumorphTextView neuTxtCity,
      NeumorphTextView neuTxtName, NeumorphTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.editText1 = addressLineOne;
    this.editText2 = addressLineTwo;
    this.editText3 = city;
    this.editText4 = editText6;
    this.editText5 = editText7;
    this.editText6 = nameEdit;
    this.editText7 = postCode;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so a caller always states the parent and whether to
   * attach. A null parent requires attachToParent false.
   */
  public static FragmentAddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind expects. The parent, when given,
    // still provides layout params.
    View root = inflater.inflate(2131558575, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are not looked up in ascending order, and this sequence decides which id the error names.
   * For example, if cardView3 and addressLineOne are both absent, the message names cardView3's id
   * (2131362120).
   */
  public static FragmentAddAddressBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361998;
      NeumorphButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362126;
      // The local cardView fills the constructor's cardView1 parameter.
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362135;
      NeumorphCardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362120;
      NeumorphCardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = 2131362143;
      NeumorphCardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = 2131362159;
      NeumorphCardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = 2131362174;
      NeumorphCardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = 2131362176;
      NeumorphCardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = 2131362122;
      NeumorphCardView cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = 2131362234;
      EditText addressLineOne = rootView.findViewById(id);
      if (addressLineOne == null) {
        break missingId;
      }

      id = 2131362232;
      EditText addressLineTwo = rootView.findViewById(id);
      if (addressLineTwo == null) {
        break missingId;
      }

      id = 2131362236;
      EditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = 2131362242;
      EditText editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131362247;
      EditText editText7 = rootView.findViewById(id);
      if (editText7 == null) {
        break missingId;
      }

      id = 2131362248;
      // nameEdit, found sixth among the inputs, ends up in the editText6 field. The view held in
      // the local editText6 ends up in editText4.
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = 2131362233;
      EditText postCode = rootView.findViewById(id);
      if (postCode == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearEdit2 = rootView.findViewById(id);
      if (linearEdit2 == null) {
        break missingId;
      }

      // The seven label lookups are as strict as the inputs. A layout missing any one of them
      // throws, even though no field exposes the labels.
      id = 2131363092;
      NeumorphTextView neuTxt = rootView.findViewById(id);
      if (neuTxt == null) {
        break missingId;
      }

      id = 2131363015;
      NeumorphTextView neuTxt2 = rootView.findViewById(id);
      if (neuTxt2 == null) {
        break missingId;
      }

      id = 2131363117;
      NeumorphTextView neuTxt3 = rootView.findViewById(id);
      if (neuTxt3 == null) {
        break missingId;
      }

      id = 2131363154;
      NeumorphTextView neuTxt4 = rootView.findViewById(id);
      if (neuTxt4 == null) {
        break missingId;
      }

      id = 2131363189;
      NeumorphTextView neuTxtCity = rootView.findViewById(id);
      if (neuTxtCity == null) {
        break missingId;
      }

      id = 2131363194;
      NeumorphTextView neuTxtName = rootView.findViewById(id);
      if (neuTxtName == null) {
        break missingId;
      }

      id = 2131363063;
      NeumorphTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty-four lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new FragmentAddAddressBinding((RelativeLayout) rootView, button, cardView, cardView2,
          cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, addressLineOne,
          addressLineTwo, city, editText6, editText7, nameEdit, postCode, linearEdit2, neuTxt,
          neuTxt2, neuTxt3, neuTxt4, neuTxtCity, neuTxtName, textView);
    }
    // The thrown message carries the package:type/entry name of the missing view. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
