/*
 * Abstract data binding base that keeps five views of a status layout, two neumorphic cards, a
 * neumorphic button, a LinearLayout and a TextView, plus a public LabelViewModel slot. Its
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.label.LabelViewModel;
import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public abstract class AmcStatusBindingBase extends ViewDataBinding {

    public final NeumorphButton tryAgainButton;

    public final NeumorphCardView backCard;

    public final NeumorphCardView tickCard;

    public final LinearLayout headLayout;

    public final TextView statusText;

    public LabelViewModel viewModel;

    public AmcStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                          NeumorphButton tryAgainButton, NeumorphCardView backCard, NeumorphCardView tickCard, LinearLayout headLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tryAgainButton = tryAgainButton;
        this.backCard = backCard;
        this.tickCard = tickCard;
        this.headLayout = headLayout;
        this.statusText = statusText;
    }
}
