/*
 * Data binding base for a screen with close and scan buttons, a product image, status texts, a
 * progress bar and an included header binding, plus a field for its view model. The constructor
 * takes every view already resolved and stores each one in a final field, including four fields
 * declared after it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM;

public abstract class ScanProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final RelativeLayout cardInstallationRequest;

  /**
   * A nested binding for an included header layout, not a plain view.
   */
  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final FrameLayout profileFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView serialNoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusDescText;

  /**
   * Holds the screen's view model in a plain field. No setter is declared in this class, so
   * assigning it does not by itself trigger a rebind.
   */
  public ScanProductNotVerifyVM mViewModel;

  public ScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnScan, CardView cardParent,
      RelativeLayout cardInstallationRequest, RelativeLayout statusCard, AppHeaderBinding header,
      AppCompatImageView productImage, ImageView verifiedImage, FrameLayout profileFrame, ProgressBar progressBar,
      TextView serialNoText, TextView spareCodeText, TextView statusText, TextView statusDescText,
     TextView subStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnScan = btnScan;
    this.cardParent = cardParent;
    this.cardInstallationRequest = cardInstallationRequest;
    this.header = header;
    this.productImage = productImage;
    this.profileFrame = profileFrame;
    this.progressBar = progressBar;
    this.serialNoText = serialNoText;
    // Final fields declared below the constructor must still be assigned exactly once here, as
    // Java requires for every final field in each constructor.
    this.statusCard = statusCard;
    this.spareCodeText = spareCodeText;
    this.statusText = statusText;
    this.statusDescText = statusDescText;
    // The subStatusText parameter is stored under the different name subStatusDescText.
    this.subStatusDescText = subStatusText;
    this.verifiedImage = verifiedImage;
  }

  @NonNull
  public final RelativeLayout statusCard;

  @NonNull
  public final TextView spareCodeText;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final TextView subStatusDescText;
}
