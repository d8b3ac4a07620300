/*
 * Binds the fragment_update_email layout, whose root is a CoordinatorLayout, and exposes the root,
 * a submit button, a card and a text field. bind checks btnSubmit, editprofile, editprofile2,
 * etCompanyaddressss, toolbar4 and tv27 in that order and throws naming the first absent one.
 * inflate creates the tree and then binds it.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class FragmentUpdateEmailBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NeumorphButton btnSubmit;

  @NonNull
  public final NeumorphCardView editprofile;

  @NonNull
  public final EditText etCompanyaddressss;

  public FragmentUpdateEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NeumorphButton btnSubmit, @NonNull CoordinatorLayout container,
      @NonNull NeumorphCardView editprofile, @NonNull NeumorphCardView editprofile2,
      @NonNull EditText etCompanyaddressss, @NonNull NeumorphTextView toolbar4,
      @NonNull NeumorphTextView tv27) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editprofile = editprofile;
    this.etCompanyaddressss = etCompanyaddressss;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; root is attached in the next step when
    // requested, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      NeumorphButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, cast to CoordinatorLayout. The
      // cast runs after btnSubmit is found but before the other lookups, so a root of another type
      // throws ClassCastException here even if editprofile or later ids are also missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.editprofile;
      NeumorphCardView editprofile = rootView.findViewById(id);
      if (editprofile == null) {
        break missingId;
      }

      id = R.id.editprofile2;
      NeumorphCardView editprofile2 = rootView.findViewById(id);
      if (editprofile2 == null) {
        break missingId;
      }

      id = R.id.etCompanyaddressss;
      EditText etCompanyaddressss = rootView.findViewById(id);
      if (etCompanyaddressss == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      // toolbar4 and tv27 must be NeumorphTextView views; a view of another type under those ids
      // fails on assignment with ClassCastException rather than being reported as a missing id.
      NeumorphTextView toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      id = R.id.tv27;
      NeumorphTextView tv27 = rootView.findViewById(id);
      if (tv27 == null) {
        break missingId;
      }

      return new FragmentUpdateEmailBinding((CoordinatorLayout) rootView, btnSubmit, container,
          editprofile, editprofile2, etCompanyaddressss, toolbar4, tv27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
