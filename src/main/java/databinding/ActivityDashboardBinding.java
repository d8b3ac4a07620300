/*
 * Data binding for the dashboard layout. The constructor looks up each view by id once and keeps
 * it in a public final field for the screen to use directly. setVariable only stores the view
 * model. The overrides report no pending work and run no bindings, so no view is ever updated from
 * the view model through this class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of activity_dashboard (the V2 home): the open-case card and the home tiles.
 */
public class ActivityDashboardBinding extends ViewDataBinding {

    public final View openCaseLayout;
    public final ImageView openCaseImage;
    public final TextView openCaseProductName;
    public final TextView openCaseNumber;
    public final TextView openCaseProblem;
    public final View openCaseMultipleView;
    public final View openCaseCountLayout;
    public final TextView openCaseCount;
    public final View productsView;
    public final View languageView;
    public final View profileView;
    public final View shopView;
    public final View shopBannerView;
    public final View buyAmcView;
    public final View serviceRequestView;
    public final View serviceHistoryView;
    public final View scanProductView;
    public final View installationView;
    public final View myProductsView;
    /** The bound view model (DashboardVM). */
    public Object viewModel;

    /**
     * The 0 passed to the superclass means the binding observes no local fields, so onFieldChange
     * has nothing to watch.
     */
    public ActivityDashboardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these fields can be null.
        this.openCaseLayout = root.findViewById(R.id.openCaseLayout);
        this.openCaseImage = root.findViewById(R.id.openCaseImage);
        this.openCaseProductName = root.findViewById(R.id.openCaseProductName);
        this.openCaseNumber = root.findViewById(R.id.openCaseNumber);
        this.openCaseProblem = root.findViewById(R.id.openCaseProblem);
        this.openCaseMultipleView = root.findViewById(R.id.openCaseMultipleView);
        this.openCaseCountLayout = root.findViewById(R.id.openCaseCountLayout);
        this.openCaseCount = root.findViewById(R.id.openCaseCount);
        this.productsView = root.findViewById(R.id.productsView);
        this.languageView = root.findViewById(R.id.languageView);
        this.profileView = root.findViewById(R.id.profileView);
        this.shopView = root.findViewById(R.id.shopView);
        this.shopBannerView = root.findViewById(R.id.shopBannerView);
        this.buyAmcView = root.findViewById(R.id.buyAmcView);
        this.serviceRequestView = root.findViewById(R.id.serviceRequestView);
        this.serviceHistoryView = root.findViewById(R.id.serviceHistoryView);
        this.scanProductView = root.findViewById(R.id.scanProductView);
        this.installationView = root.findViewById(R.id.installationView);
        this.myProductsView = root.findViewById(R.id.myProductsView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this binding.
        if (variableId != 2) {
            return false;
        }
        // The view model is kept only as a reference; no view reads from it here.
        this.viewModel = variable;
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reporting no pending bindings leaves executePendingBindings with nothing to do.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
