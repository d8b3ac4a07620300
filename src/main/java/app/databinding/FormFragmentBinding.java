/*
 * Concrete data binding for a sign-up form layout. The constructor resolves the views through
 * mapBindings, hands them to EditProfileBinding, then marks everything dirty. setViewModel records
 * a SignUpVM and sets a dirty bit. executeBindings snapshots and clears the bits and, when a view
 * model change or a full invalidation is pending, attaches an after-text-changed listener to
 * edEmail that forwards edits to the view model. Each access to dirtyFlags in setViewModel,
 * executeBindings, hasPendingBindings and invalidateAll happens inside a synchronized block on
 * this instance.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.R;

import com.galnelix.viewmodel.activity.SignUpVM;

public class FormFragmentBinding extends EditProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array; slot 0 becomes the root layout and slot 1
        // is passed as edEmail, though neither has an entry here.
        viewIds.put(R.id.textView_name, 2);
        viewIds.put(R.id.textView_email, 3);
        viewIds.put(R.id.editEmail, 4);
        viewIds.put(R.id.btnSubmit, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Nullable
    public TextWatcherBinder textWatcher;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public FormFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public FormFragmentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextInputEditText) bindings[1], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[2], (TextInputLayout) bindings[3]
        );
        this. edEmail.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SignUpVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so changes that arrive during this pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpVM viewModel = this.mViewModel;
        TextWatcherBinder textWatcherViewModel = null;
        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll; after the
        // constructor the flags are 0x2, 0x2 & 0x3 is nonzero, and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // one reusable listener that forwards to viewModel.onEmailChanged()
                if (textWatcher == null) {
                    textWatcher = new TextWatcherBinder();
                }
                // The single TextWatcherBinder is reused across passes with only its target
                // swapped; with a null view model the listener stays null, so setTextWatcher drops
                // any earlier watcher.
                textWatcherViewModel = textWatcher.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this. edEmail, null, null, textWatcherViewModel, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into 0x2, which triggers the
            // same work in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    public static class TextWatcherBinder implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpVM viewModel;
        public TextWatcherBinder withViewModel(SignUpVM viewModel) {
            this.viewModel = viewModel;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            viewModel.onEmailChanged(arg0);
        }
    }
}
