/*
 * Wraps the inflated activation layout. inflate creates the view tree, and bind looks up two
 * CardViews and an included header by id, then returns an object holding them or throws if any is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.galnelix.R;

public final class AmcActivationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvActivateAmc;

  @NonNull
  public final CardView cvBuyAmc;

  @NonNull
  public final AppHeaderBinding header;

  public AmcActivationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvActivateAmc,
      @NonNull CardView cvBuyAmc, @NonNull AppHeaderBinding header) {
    this.rootView = rootView;
    this.cvActivateAmc = cvActivateAmc;
    this.cvBuyAmc = cvBuyAmc;
    this.header = header;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmcActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; passing true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.amc_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmcActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // and the message below reports that view by resource name.
    missingId: {
      id = R.id.cvActivateAmc;
      CardView cvActivateAmc = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvActivateAmc == null) {
        break missingId;
      }

      id = R.id.cvBuyAmc;
      CardView cvBuyAmc = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvBuyAmc == null) {
        break missingId;
      }

      id = R.id.header;
      View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so its root view is wrapped in its own binding.
      AppHeaderBinding headerBinding = AppHeaderBinding.bind(header);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AmcActivationBinding((LinearLayout) rootView, cvActivateAmc, cvBuyAmc,
          headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
