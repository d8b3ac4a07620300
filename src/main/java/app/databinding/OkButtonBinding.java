/*
 * Keeps the single button of a data-bound layout in btnOk on top of the base data binding, with no
 * variables declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import soup.neumorphism.NeumorphButton;

public abstract class OkButtonBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnOk;

  public OkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }
}
