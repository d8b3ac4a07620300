/*
 * Holds the views of a facilities-and-benefits layout (a button, two LinearLayouts, three
 * TextViews and a plain view) as final references, with no variables or bound expressions of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FacilitiesBenefitsBinding extends ViewDataBinding {

  public final AppCompatButton buyAmcButton;

  public final LinearLayout facilitiesLayout;

  public final LinearLayout optionsLayout;

  public final TextView subTitleText;

  public final TextView benefitsTitleText;

  public final TextView titleText;

  public final View roundCornerView;

  public FacilitiesBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyAmc, LinearLayout liFaclities, LinearLayout liOptions, TextView tvSubTitle,
      TextView tvTitleBenefits, TextView tvTittle, View viewRoundCorner) {
    // Parameters map to fields in order, and several share a type, so a swapped argument still
    // compiles but points a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAmcButton = btnBuyAmc;
    this.facilitiesLayout = liFaclities;
    this.optionsLayout = liOptions;
    this.subTitleText = tvSubTitle;
    this.benefitsTitleText = tvTitleBenefits;
    this.titleText = tvTittle;
    this.roundCornerView = viewRoundCorner;
  }
}
