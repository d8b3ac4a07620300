/*
 * Abstract data-binding holder for a ticket slider card. It holds a card, a close image, a
 * progress bar, a dots container, a label, a divider and a ViewPager2, plus a CaseTrackVM slot. It
 * declares no setViewModel, so nothing in this class writes mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.viewmodel.activity.CaseTrackVM;

public abstract class TicketSliderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCloseProductDetails;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A plain LinearLayout; no child views inside it are bound by this class.
   */
  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final TextView txSelectProduct;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpTickets;

  /**
   * Never written here; null until assigned from outside.
   */
  public CaseTrackVM mViewModel;

  /**
   * Stores each view argument in its same-named field; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public TicketSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCloseProductDetails, ProgressBar progressbar,
      LinearLayout sliderDots, TextView txSelectProduct, View viewLine, ViewPager2 vpTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCloseProductDetails = ivCloseProductDetails;
    this.progressbar = progressbar;
    this.sliderDots = sliderDots;
    this.txSelectProduct = txSelectProduct;
    this.viewLine = viewLine;
    this.vpTickets = vpTickets;
  }
}
