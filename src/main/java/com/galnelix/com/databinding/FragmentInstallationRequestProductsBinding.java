/*
 * Holds typed references to the views of one inflated layout: two cards, a search text field with
 * its clear and search icons, and a product list. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by ID and throws on the first one that is absent, so
 * a binding returned by bind or inflate holds every one of these views. getRoot returns the
 * top-level view so it can be placed on screen.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import soup.neumorphism.NeumorphCardView;

public final class FragmentInstallationRequestProductsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView bottomCard;

  @NonNull
  public final NeumorphCardView topCard;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView searchClear;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView productList;

  public FragmentInstallationRequestProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView bottomCard, @NonNull NeumorphCardView topCard,
      @NonNull EditText etSearch, @NonNull AppCompatImageView searchClear,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView productList,
      @NonNull View view5) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.topCard = topCard;
    this.etSearch = etSearch;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.productList = productList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallationRequestProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root instead of the parent,
    // which is what bind needs; parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(2131558583, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallationRequestProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // holding the first ID that was not found and skips every later lookup.
    missingId: {
      id = 2131362170;
      NeumorphCardView bottomCard = (NeumorphCardView) rootView.findViewById(id);
      if (bottomCard == null) {
        break missingId;
      }

      id = 2131362171;
      NeumorphCardView topCard = (NeumorphCardView) rootView.findViewById(id);
      if (topCard == null) {
        break missingId;
      }

      id = 2131362293;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = 2131362430;
      AppCompatImageView searchClear = (AppCompatImageView) rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = 2131362419;
      AppCompatImageView searchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131362805;
      RecyclerView productList = (RecyclerView) rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = 2131363303;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      return new FragmentInstallationRequestProductsBinding((RelativeLayout) rootView, bottomCard,
          topCard, etSearch, searchClear, searchIcon, productList, view5);
    }
    // Reached only through a break: if, for example, the cards are found but the search field is
    // not, id still holds the search field's ID and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
