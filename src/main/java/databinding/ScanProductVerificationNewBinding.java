/*
 * Holds the scanner screen's camera preview surface and its home and manual-entry buttons, found
 * once at construction. It stores the view model for variable id 2 without binding anything from
 * it.
 */
package databinding;

import android.view.SurfaceView;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of the spare-part scanner screen: the camera preview and the home and manual-entry buttons.
 */
public class ScanProductVerificationNewBinding extends ViewDataBinding {

    /**
     * A SurfaceView, so drawing the preview goes through its surface holder rather than through
     * this binding.
     */
    public final SurfaceView previewView;
    public final View homeButton;
    public final View manualButton;
    /** The bound view model (ScanProductVerificationNewVM). */
    public Object viewModel;

    public ScanProductVerificationNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.previewView = root.findViewById(R.id.previewView);
        this.homeButton = root.findViewById(R.id.homeButton);
        this.manualButton = root.findViewById(R.id.manualButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, leaving viewModel unchanged.
        if (variableId != 2) {
            return false;
        }
        this.viewModel = variable;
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
        // Always false, so view model changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
