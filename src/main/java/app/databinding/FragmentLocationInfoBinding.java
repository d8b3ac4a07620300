/*
 * Abstract data-binding base for a location screen layout: it holds final references to views
 * found in that layout, among them two FragmentContainerViews, an address panel with its button
 * and TextViews, map marker views and a ProgressBar, plus a LocationInfoVM slot. A subclass passes
 * the already-located views to the constructor, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.viewmodel.fragment.LocationInfoVM;

public abstract class FragmentLocationInfoBinding extends ViewDataBinding {
  public final FragmentContainerView autoCompleteFragment;

  public final AppCompatButton btnEnterCompleteAddress;

  public final ConstraintLayout clAddressLayout;

  public final FragmentContainerView googleMap;

  public final RelativeLayout ivLocation;

  public final ImageView ivMarkerIcon;

  public final RelativeLayout markerBg;

  public final ImageView markerIcon;

  public final ProgressBar progressBar;

  public final RelativeLayout rlMyLocation;

  public final TextView tvAddressName;

  public final TextView tvCompleteAddress;

  /**
   * Not assigned in this class and no setter is declared here, so it holds whatever a subclass
   * puts in it.
   */
  public LocationInfoVM mViewModel;

  public FragmentLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView autoCompleteFragment, AppCompatButton btnEnterCompleteAddress,
      ConstraintLayout clAddressLayout, FragmentContainerView googleMap, RelativeLayout ivLocation,
      ImageView ivMarkerIcon, RelativeLayout markerBg, ImageView markerIcon, ProgressBar progressBar,
      RelativeLayout rlMyLocation, TextView tvAddressName, TextView tvCompleteAddress) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteFragment = autoCompleteFragment;
    this.btnEnterCompleteAddress = btnEnterCompleteAddress;
    this.clAddressLayout = clAddressLayout;
    this.googleMap = googleMap;
    this.ivLocation = ivLocation;
    this.ivMarkerIcon = ivMarkerIcon;
    this.markerBg = markerBg;
    this.markerIcon = markerIcon;
    this.progressBar = progressBar;
    this.rlMyLocation = rlMyLocation;
    this.tvAddressName = tvAddressName;
    this.tvCompleteAddress = tvCompleteAddress;
  }
}
