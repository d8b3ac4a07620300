package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM;

/**
 * Abstract holder for the product list views and a ReportedProblemListBottomsheetVM. The views are stored exactly
 * as passed, so callers must hand over the layout's own views.
 */
public abstract class FragmentServiceRequestProblemBinding extends ViewDataBinding {

    public final ImageView cancelIcon;

    public final RecyclerView productList;

    public final TextView titleText;

    public final View topView;

    public ReportedProblemListBottomsheetVM viewModel;

    public FragmentServiceRequestProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView cancelIcon, RecyclerView productList, TextView titleText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.productList = productList;
        this.titleText = titleText;
        this.topView = topView;
    }

}
