/*
 * Holds typed references to a layout's views: one buy button, two LinearLayouts, three TextViews
 * and one plain View, ready for a subclass that binds data to them. It declares no data logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

  public final AppCompatButton buyAmcButton;

  public final LinearLayout facilitiesLayout;

  public final LinearLayout optionsLayout;

  public final TextView subTitleView;

  public final TextView titleBenefitsView;

  public final TextView titleView;

  public final View roundCornerView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * argument unchanged in its matching final field.
   */
  public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyAmc, LinearLayout liFaclities, LinearLayout liOptions,
      TextView tvSubTitle, TextView tvTitleBenefits, TextView tvTittle, View viewRoundCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAmcButton = btnBuyAmc;
    this.facilitiesLayout = liFaclities;
    this.optionsLayout = liOptions;
    this.subTitleView = tvSubTitle;
    this.titleBenefitsView = tvTitleBenefits;
    this.titleView = tvTittle;
    this.roundCornerView = viewRoundCorner;
  }

}
