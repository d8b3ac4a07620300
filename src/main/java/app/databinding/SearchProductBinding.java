/*
 * Gives typed access to the product search layout. inflate builds search_product, and bind
 * collects the card view, search field, clear icon and result list by id into final fields.
 * Lookups run in order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. bind therefore returns only an instance with every field filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.R;

import soup.neumorphism.NeumorphCardView;

public final class SearchProductBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NeumorphCardView cvSerialNumber;

  @NonNull
  public final EditText etSearchProductName;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvSearchedProductList;

  public SearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphCardView cvSerialnumber, @NonNull EditText etSearchProductName,
      @NonNull AppCompatImageView ivClear, @NonNull RecyclerView rvSearchedProductList) {
    this.rootView = rootView;
    // The parameter cvSerialnumber is stored in the field cvSerialNumber.
    this.cvSerialNumber = cvSerialnumber;
    this.etSearchProductName = etSearchProductName;
    this.ivClear = ivClear;
    this.rvSearchedProductList = rvSearchedProductList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other view bindings, attachToRoot is false so the layout's root comes back, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last attempted lookup. For example, if the card view and search
    // field are found but R.id.iv_clear is not, the break leaves id at iv_clear, the RecyclerView
    // lookup is skipped, and the message names iv_clear.
    missingId: {
      id = R.id.cvSerialnumber;
      NeumorphCardView cvSerialNumber = (NeumorphCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvSerialNumber == null) {
        break missingId;
      }

      id = R.id.etSearchProductName;
      EditText etSearchProductName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etSearchProductName == null) {
        break missingId;
      }

      // The id looked up here is iv_clear, while the field is named ivClear.
      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rvSearchedProductList;
      RecyclerView rvSearchedProductList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedProductList == null) {
        break missingId;
      }

      // All four lookups succeeded. rootView is cast to LinearLayout, so a root of another type
      // throws ClassCastException.
      return new SearchProductBinding((LinearLayout) rootView, cvSerialNumber, etSearchProductName,
          ivClear, rvSearchedProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
