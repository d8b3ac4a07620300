/*
 * Holds typed references to the views of a RelativeLayout-rooted layout: a NeumorphCardView, an
 * ImageView, two RelativeLayouts and two TextViews. bind finds each child by id and stops at the
 * first one that is absent, throwing an exception that names it. inflate creates the layout and
 * then hands it to bind. The fields are final and set only by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soup.neumorphism.NeumorphCardView;
import androidx.viewbinding.ViewBindings;

public final class MyProductsBinding {

  public final ImageView addMoreImage;
  public final NeumorphCardView iconCard;

  public final RelativeLayout myProductsLayout;

  public final RelativeLayout noProductLayout;

  public final TextView notificationHeadText;

  public final TextView serialNumberText;
  public final RelativeLayout rootView;

  /**
   * The parameter names differ from the field names; this parameter order is the one bind passes
   * them in.
   */
  public MyProductsBinding(RelativeLayout rootView, NeumorphCardView cvIcon, ImageView ivAddMore,
      RelativeLayout rlMyProducts, RelativeLayout rlNoProduct, TextView tvNotificationHead,
      TextView tvSerialnumber) {
    this.rootView = rootView;
    this.iconCard = cvIcon;
    this.addMoreImage = ivAddMore;
    this.myProductsLayout = rlMyProducts;
    this.noProductLayout = rlNoProduct;
    this.notificationHeadText = tvNotificationHead;
    this.serialNumberText = tvSerialnumber;
  }

  @NonNull
  public static MyProductsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump out while id still holds the id that was not
    // found.
    missingId: {
      id = 2131362119;
      NeumorphCardView iconCard = (NeumorphCardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = 2131362391;
      ImageView addMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addMoreImage == null) {
        break missingId;
      }

      id = 2131362806;
      RelativeLayout myProductsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myProductsLayout == null) {
        break missingId;
      }

      id = 2131362808;
      RelativeLayout noProductLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noProductLayout == null) {
        break missingId;
      }

      id = 2131363220;
      TextView notificationHeadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationHeadText == null) {
        break missingId;
      }

      id = 2131363245;
      TextView serialNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new MyProductsBinding((RelativeLayout) rootView, iconCard, addMoreImage,
          myProductsLayout, noProductLayout, notificationHeadText, serialNumberText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false, so parent supplies only layout params and adding
    // the view is left to the flag below.
    View root = inflater.inflate(2131558619, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
