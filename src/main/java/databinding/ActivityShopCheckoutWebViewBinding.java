/*
 * Finds the checkout screen's header, loading bar and web view once and keeps them as fields. The
 * header's own buttons and title are read by a ShopHeaderBinding built on the header view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of activity_shop_checkout_web_view: its header, loading bar and web view.
 */
public class ActivityShopCheckoutWebViewBinding extends ViewDataBinding {

    public final ShopHeaderBinding header;
    public final ProgressBar pbLoading;
    public final WebView webView;

    public ActivityShopCheckoutWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout must hold a view with id header; if it is absent, the null passed in fails
        // inside ShopHeaderBinding.
        this.header = new ShopHeaderBinding(root.findViewById(R.id.header));
        this.pbLoading = root.findViewById(R.id.pbLoading);
        this.webView = root.findViewById(R.id.webView);
    }

    public static ActivityShopCheckoutWebViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root to its
        // container itself. No binding component is passed.
        return new ActivityShopCheckoutWebViewBinding(null, inflater.inflate(R.layout.activity_shop_checkout_web_view, null, false));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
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
