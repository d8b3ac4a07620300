/*
 * Abstract data-binding base for a country-code selection screen: it holds a search card with its
 * text field and cancel icon, a header text, a divider and the RecyclerView that lists entries. A
 * concrete subclass implements setViewModel to feed a SelectCountryCodeFragmentVM into the
 * layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.viewModel.auth.SelectCountryCodeFragmentVM;

public abstract class CountryCodeBinding extends ViewDataBinding {
  public SelectCountryCodeFragmentVM viewModel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText inputSearching;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final View viewDivider;

  public CountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CardView cvSearch, TextView headerText,
      EditText inputSearching, ImageView ivCancel, RecyclerView rvCountryList,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cvSearch = cvSearch;
    this.headerText = headerText;
    this.inputSearching = inputSearching;
    this.ivCancel = ivCancel;
    this.rvCountryList = rvCountryList;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, so layout expressions must
   * tolerate a missing view model.
   */
  public abstract void setViewModel(@Nullable SelectCountryCodeFragmentVM viewModel);
}
