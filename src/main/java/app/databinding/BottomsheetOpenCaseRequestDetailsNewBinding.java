/*
 * Gives typed access to seven views of a bottom sheet layout, among them a ViewPager2 and a
 * ProgressBar, through final fields, beside a bindable view model field. The constructor forwards
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * exactly as passed, so callers reach views through these fields instead of searching the view
 * tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM;

public abstract class BottomsheetOpenCaseRequestDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCloseProductDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final TextView txSelectProduct;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpTickets;

  @Bindable
  public BottomsheetOpenCaseRequestDetailsNewVM mViewModel;

  public BottomsheetOpenCaseRequestDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivCloseProductDetails,
      ProgressBar progressBar, LinearLayout sliderDots, TextView txSelectProduct, View viewLine,
      ViewPager2 vpTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCloseProductDetails = ivCloseProductDetails;
    this.progressBar = progressBar;
    this.sliderDots = sliderDots;
    this.txSelectProduct = txSelectProduct;
    this.viewLine = viewLine;
    this.vpTickets = vpTickets;
  }
}
