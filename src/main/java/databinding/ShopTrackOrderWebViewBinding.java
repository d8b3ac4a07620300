/*
 * Holds the order-tracking screen's views: a header kept in the toolbar field and wrapped in a
 * ShopHeaderBinding, a ProgressBar and the WebView, each found by id once in the constructor.
 * Loading pages and showing progress are left to the code that reads these fields. The binding
 * only stores variable id 2 as its view model and runs no binding expressions.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of shop_track_order_web_view: its header, loading bar and web view.
 */
public class ShopTrackOrderWebViewBinding extends ViewDataBinding {

    public final ShopHeaderBinding toolbar;
    public final ProgressBar progressBar;
    public final WebView webView;
    /** The bound view model (ShopTrackOrderWebViewVM). */
    public Object viewModel;

    public ShopTrackOrderWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The view with id toolbar is wrapped as a shop header binding, so the header's own child
        // views are reached through this field.
        this.toolbar = new ShopHeaderBinding(root.findViewById(R.id.toolbar));
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webView = root.findViewById(R.id.webView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
