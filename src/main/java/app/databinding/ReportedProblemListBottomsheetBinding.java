/*
 * Drives the visibility of a progress bar from an ObservableInt on
 * ReportedProblemListBottomsheetVM. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings clears the bits, re-registers the observable under slot 0 and
 * copies its value to the progress bar. onFieldChange marks bit 1 when that value changes, which
 * leads to the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM;

public class ReportedProblemListBottomsheetBinding extends ReportedProblemListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps keys to slots 2 to 5 of the six-slot bindings array; slot 0 is the root and slot 1 the
     * progress bar.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the observable, bit 2 a new view model and bit 4 a full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363157, 2);
        viewsWithIds.put(2131362363, 3);
        viewsWithIds.put(2131363308, 4);
        viewsWithIds.put(2131362824, 5);
    }

    public ReportedProblemListBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ReportedProblemListBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[2],
                (View) bindings[4]);
        this.dirtyFlags = -1L;
        // Tags are cleared only on the root and on the progress bar, the one view this class
        // writes.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressBarVis((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ReportedProblemListBottomsheetVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onChangeProgressBarVis(ObservableInt progressBarVis, int fieldId) {
        // Only field id 0 notifications set the bit; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int viewModelProgressBarVisGet = 0;
        ObservableInt observableInt = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears under the lock, so a change during the pass sets a fresh bit for another
            // pass.
            this.dirtyFlags = 0;
        }
        ReportedProblemListBottomsheetVM viewModel = this.mViewModel;


        // Mask 7 covers all three bits, so any pending change re-reads and re-registers the
        // observable.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                observableInt = viewModel.getProgressBarVis();
            }
            // With no view model, null is registered, dropping any listener on an earlier view
            // model's observable.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                viewModelProgressBarVisGet = observableInt.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // Without a view model the value stays 0, which is View.VISIBLE, so the bar is shown.
            this.progressBar.setVisibility(viewModelProgressBarVisGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 4 lies inside mask 7, so it forces a full pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ReportedProblemListBottomsheetVM) variable);
        return true;
    }
}
