package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

public class ScreenWithHeaderBinding extends ScreenHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root, which directly includes the header layout bound in slot 1. No
        // views are mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.a(0
            , new String[] {"app_header_layout"}
            , new int[] {1}
            , new int[] {R.layout.app_header_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScreenWithHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ScreenWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes the header field 0, matching the single case in B.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(this.header);
        L(root);
        v();
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(TitleBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 marks a header change and bit 0x2 is set by v for a full pass. Neither
                // bit drives any view in this class.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        l(header);
    }

    @Override
    public void K(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.K(lifecycleOwner);
        this.header.K(lifecycleOwner);
    }

    @Override
    public boolean N(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean t() {
        synchronized(this) {
            // Also reports work pending in the header, so its changes are not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.t()) {
            return true;
        }
        return false;
    }

    @Override
    public void v() {
        synchronized(this) {
            // The header is reset alongside this binding.
            mDirtyFlags = 0x2L;
        }
        header.v();
        G();
    }

    // dirty flag
    public  long mDirtyFlags = -1;
}
