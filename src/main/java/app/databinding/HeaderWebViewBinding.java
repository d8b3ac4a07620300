/*
 * Holds the views of a layout built around a WebView, with an ImageView, two TextViews and two
 * RelativeLayouts, and accepts a LoginViewModel without binding any expression to it. The
 * constructor maps six slots and triggers one bind. executeBindings only clears dirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

public class HeaderWebViewBinding extends LoginBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values their slots 1 to 5; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
            static {
        sViewsWithIds.put(2131362301,1);
        sViewsWithIds.put(2131362506,2);
        sViewsWithIds.put(2131363157,3);
        sViewsWithIds.put(2131361944,4);
        sViewsWithIds.put(2131363332,5);
    }

    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public HeaderWebViewBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 6, sIncludes, sViewsWithIds));
    }

    public HeaderWebViewBinding(DataBindingComponent e,
    View view,
    Object[] bindings) {
        // Zero observed fields are declared, which is why onFieldChange has nothing to dispatch
        // and always returns false.
        super(e, view,0
                ,(TextView) bindings[4]
                        ,(RelativeLayout) bindings[1]
                        ,(ImageView) bindings[2]
                        ,(TextView) bindings[3]
                        ,(WebView) bindings[5]
                        );
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return  this.dirtyFlags != 0  ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the only bit ever set here; executeBindings clears it without
                    // touching any view.
                    this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setViewModel(LoginViewModel viewModel) {
            // Only the reference is stored: no flag is set and no rebind is requested, since
            // executeBindings reads nothing from the view model.
            this.mViewModel = viewModel;
        }
    }
