/*
 * Binds the splash layout, made of an image, a text view and a Lottie animation view, to a
 * SplashVM that no binding expression reads. The constructor maps the tree into four slots, stores
 * the typed views through the parent class and schedules one bind. executeBindings only clears the
 * dirty flags, so after that first pass hasPendingBindings reports nothing pending until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.activity.SplashVM;

public class ActivitySplashNeumorphismBindingImpl extends SplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; the super call takes them in the order image, animation,
        // text, so slot 3 comes before slot 2.
        viewsWithIds.put(2131361901, 1);
        viewsWithIds.put(2131362984, 2);
        viewsWithIds.put(2131362946, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySplashNeumorphismBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ActivitySplashNeumorphismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange therefore returns false for any change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs in, the single rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as a SplashVM or null; other ids return false.
        if (2 == variableId) {
            setViewModel((SplashVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SplashVM viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
