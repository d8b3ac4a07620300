/*
 * Binds the fragment_search layout, exposing its root LinearLayout, the search text field, the
 * search image and the result list. inflate builds the tree and passes it to bind. bind checks
 * four ids in order (cardSearch, etSearch, ivSearch, rvSearchResult) and throws naming the first
 * one that has no view.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentSearchBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  public FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphCardView cardSearch, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately so bind gets the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardSearch is checked first, so if it and etSearch are both absent the error names
      // cardSearch.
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

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only check of its type, made after all
      // four ids are found.
      return new FragmentSearchBinding((LinearLayout) rootView, cardSearch, etSearch, ivSearch,
          rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
