/*
 * Looks up the installation request form's views at construction. A small Header holder covers the
 * title and back button. Text and edit rows cover product, serial number, schedule, contact,
 * address, bill file and purchase date. Buttons cover adding or changing the address, info, bill
 * upload, scanning and submit. The view model is typed and set through setViewModel, but no
 * expression reads it, so the form's code updates these views itself.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;
import com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel;

/**
 * Binding of the new_ui installation request form (layout_7f0d002e): product, serial, schedule,
 * purchase date, bill, address rows and submit, under a header with a title and a back button.
 */
public class InstallationRequestBinding extends ViewDataBinding {

    /** The header row: title and back button. */
    public static class Header {
        public final TextView titleText;
        public final View backButton;

        /**
         * Searches the whole root passed in, so titleText and backButton must be unique in the
         * form or the first match is taken.
         */
        Header(View root) {
            titleText = root.findViewById(R.id.titleText);
            backButton = root.findViewById(R.id.backButton);
        }
    }

    public final Header toolbar;
    public final TextView productText;
    public final EditText serialNumberEdit;
    public final TextView scheduleText;
    public final TextView contactNameText;
    public final TextView addressText;
    public final TextView billFileText;
    public final TextView purchaseDateText;
    public final View purchaseDateLayout;
    public final View purchaseDateButton;
    public final View addAddressLayout;
    public final View addressLayout;
    public final View addAddressButton;
    public final View changeAddressButton;
    public final View infoButton;
    public final View uploadBillButton;
    public final View scanButton;
    public final View submitButton;
    public InstallationViewModel viewModel;

    public InstallationRequestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The holder gets the form's root, not a separate include root.
        this.toolbar = new Header(root);
        this.productText = root.findViewById(R.id.productText);
        this.serialNumberEdit = root.findViewById(R.id.serialNumberEdit);
        this.scheduleText = root.findViewById(R.id.scheduleText);
        this.contactNameText = root.findViewById(R.id.contactNameText);
        this.addressText = root.findViewById(R.id.addressText);
        this.billFileText = root.findViewById(R.id.billFileText);
        this.purchaseDateText = root.findViewById(R.id.purchaseDateText);
        this.purchaseDateLayout = root.findViewById(R.id.purchaseDateLayout);
        this.purchaseDateButton = root.findViewById(R.id.purchaseDateButton);
        this.addAddressLayout = root.findViewById(R.id.addAddressLayout);
        this.addressLayout = root.findViewById(R.id.addressLayout);
        this.addAddressButton = root.findViewById(R.id.addAddressButton);
        this.changeAddressButton = root.findViewById(R.id.changeAddressButton);
        this.infoButton = root.findViewById(R.id.infoButton);
        this.uploadBillButton = root.findViewById(R.id.uploadBillButton);
        this.scanButton = root.findViewById(R.id.scanButton);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    /**
     * Only stores the reference; no view is refreshed, as executeBindings is empty.
     */
    public void setViewModel(InstallationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) {
            return false;
        }
        // Routes id 2 through setViewModel, so any work added there also runs when the framework
        // sets the variable. A value that is not an InstallationViewModel makes the cast throw.
        setViewModel((InstallationViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
