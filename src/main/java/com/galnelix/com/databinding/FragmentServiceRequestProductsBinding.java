/*
 * Binds the fragment_service_request_products layout under a RelativeLayout root, exposing two
 * cards, a search text field, two images and a RecyclerView. inflate builds the tree without
 * attaching it, optionally adds it to parent, and calls bind. bind walks seven ids in a fixed
 * order and either returns a fully filled object or throws naming the first id with no view.
 * Fields are final and non-null once bind returns.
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

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentServiceRequestProductsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView cardView5;

  @NonNull
  public final NeumorphCardView cardSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivServiceBg2;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentServiceRequestProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView cardView5, @NonNull NeumorphCardView cardSearch,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivServiceBg2, @NonNull RecyclerView recyclerView,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivServiceBg2 = ivServiceBg2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root the layout parameters of
    // parent while still returning root itself to bind.
    View root = inflater.inflate(R.layout.fragment_service_request_products, parent, false);
    // After inflation, parent is used only for this addView, so a null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cardView5, cardSearch, etSearch, ivSearch, ivServiceBg2, recyclerView,
      // viewEmpty. If ivSearch and recyclerView are both absent, the message names ivSearch,
      // because the break at ivSearch skips the rest.
      id = R.id.cardView5;
      NeumorphCardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      NeumorphCardView cardSearch = rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivServiceBg2;
      AppCompatImageView ivServiceBg2 = rootView.findViewById(id);
      if (ivServiceBg2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout passes every id check and then fails at this
      // cast with ClassCastException.
      return new FragmentServiceRequestProductsBinding((RelativeLayout) rootView, cardView5,
          cardSearch, etSearch, ivSearch, ivServiceBg2, recyclerView, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
