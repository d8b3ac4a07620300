/*
 * Connects the name dialog's layout to its view model in the data-binding style. mapBindings finds
 * the four views with ids. executeBindings copies firstName and lastName into the edit fields and
 * observes them. The text watchers copy each edit back. A single mDirty flag, guarded by the
 * binding's own lock, marks a pending rebind; setViewModel and field changes set it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.galnelix.R;
import com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM;

/**
 * Binding of update_name_fragment (the name update dialog). The two name fields are bound both ways
 * to the view model's firstName and lastName; the dialog sets its buttons itself.
 */
public class UpdateNameFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * four views take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.updateButton, 2);
        sViewsWithIds.put(R.id.et_first_name, 3);
        sViewsWithIds.put(R.id.et_last_name, 4);
    }

    public final ImageView closeButton;
    public final Button updateButton;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etLastName;
    protected UpdateNameDialogFragmentVM mViewModel;
    /**
     * Starts true so a new binding reports pending bindings until the first executeBindings.
     */
    private boolean mDirty = true;

    public UpdateNameFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UpdateNameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the registrations 0 and 1 made in executeBindings for firstName
        // and lastName.
        super(bindingComponent, root, 2);
        this.closeButton = (ImageView) bindings[1];
        this.updateButton = (Button) bindings[2];
        this.etFirstName = (TextInputEditText) bindings[3];
        this.etLastName = (TextInputEditText) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Each edit is written back into the view model's field, as @={viewModel.firstName} does.
        TextViewBindingAdapter.setTextWatcher(etFirstName, null, null, null, mFirstNameTextWatcher);
        TextViewBindingAdapter.setTextWatcher(etLastName, null, null, null, mLastNameTextWatcher);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; any other id returns false so the caller can tell it was
        // not handled.
        if (variableId != 2) {
            return false;
        }
        setViewModel((UpdateNameDialogFragmentVM) variable);
        return true;
    }

    public void setViewModel(UpdateNameDialogFragmentVM viewModel) {
        this.mViewModel = viewModel;
        // A new view model means every field must be read again, so the whole binding is marked
        // dirty and a rebind is scheduled.
        invalidateAll();
    }

    public UpdateNameDialogFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is firstName, 1 is lastName; a change rebinds both fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a change arriving during this pass sets the
            // flag again and causes another pass.
            mDirty = false;
        }
        UpdateNameDialogFragmentVM viewModel = this.mViewModel;
        ObservableField<String> firstName = viewModel == null ? null : viewModel.getFirstName();
        ObservableField<String> lastName = viewModel == null ? null : viewModel.getLastName();
        // Observed, so the names the dialog sets after binding reach the fields.
        updateRegistration(0, firstName);
        updateRegistration(1, lastName);
        // TextViewBindingAdapter.setText does nothing when the text is unchanged. This stops a
        // loop: a watcher writes an edit into the view model, the field change rebinds, and the
        // same text comes back here without touching the cursor.
        TextViewBindingAdapter.setText(etFirstName, firstName == null ? null : firstName.get());
        TextViewBindingAdapter.setText(etLastName, lastName == null ? null : lastName.get());
    }

    public InverseBindingListener mFirstNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            UpdateNameDialogFragmentVM viewModel = UpdateNameFragmentBinding.this.mViewModel;
            if (viewModel != null) {
                // A null view model makes edits go nowhere; a non-null one must return a non-null
                // firstName, as nothing checks it.
                viewModel.getFirstName().set(TextViewBindingAdapter.getTextString(UpdateNameFragmentBinding.this.etFirstName));
            }
        }
    };
    public InverseBindingListener mLastNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            UpdateNameDialogFragmentVM viewModel = UpdateNameFragmentBinding.this.mViewModel;
            if (viewModel != null) {
                // Mirrors the first-name watcher. A non-null view model must return a non-null
                // lastName field.
                viewModel.getLastName().set(TextViewBindingAdapter.getTextString(UpdateNameFragmentBinding.this.etLastName));
            }
        }
    };
}
