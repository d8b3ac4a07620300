/*
 * Binds the profile screen's layout to a LoginViewModel. It keeps one TextView in step with the
 * view model's observable email field and runs an included header layout as a child binding. The
 * constructor maps the inflated tree into 20 slots, hands the typed views to the parent class and
 * schedules a first bind. Setting the view model, a change in the email field, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock, rereads the email when a relevant bit is set, and then binds the
 * header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import login.LoginViewModel;
import soup.neumorphism.NeumorphButton;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    static {
        // Slot 0, the root, has one include: the header layout is placed at slot 2 of the shared
        // array and inflated from the layout resource given last.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{2}, new int[]{2131558497});
        // Maps each view id to its slot, 3 through 19; slot 1 is absent because the email TextView
        // is found by its binding tag rather than by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362741, 3);
        viewsWithIds.put(2131362435, 4);
        viewsWithIds.put(2131363234, 5);
        viewsWithIds.put(2131362403, 6);
        viewsWithIds.put(2131363215, 7);
        viewsWithIds.put(2131361961, 8);
        viewsWithIds.put(2131361978, 9);
        viewsWithIds.put(2131362835, 10);
        viewsWithIds.put(2131362382, 11);
        viewsWithIds.put(2131362829, 12);
        viewsWithIds.put(2131362374, 13);
        viewsWithIds.put(2131362831, 14);
        viewsWithIds.put(2131362376, 15);
        viewsWithIds.put(2131362080, 16);
        viewsWithIds.put(2131362364, 17);
        viewsWithIds.put(2131362791, 18);
        viewsWithIds.put(2131363169, 19);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public ActivityMyProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the highest slot used, 19, plus one; the filled array goes to the
        // second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    public ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the header binding and field 1
        // the email ObservableField, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (NeumorphButton) bindings[8]
            , (NeumorphButton) bindings[9]
            , (RelativeLayout) bindings[16]
            , (AppHeaderBinding) bindings[2]
            , (ImageView) bindings[17]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
        );
        // Makes this binding the header's container; the header's own bindings are then run at the
        // end of each executeBindings pass.
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass reads the view model even when none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x8 rather than ORing it in; executeBindings treats
                // that bit like a view model change, and the header is invalidated too.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the header has pending bindings; the header
        // check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as a LoginViewModel or null, else the cast throws
        // ClassCastException; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; notifyPropertyChanged(2) then tells this
            // binding's observers that variable 2 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the registered email field changes; fieldId 0 sets bit 0x2 so the next pass
     * rereads the text.
     */
    public final boolean onChangeEmail(ObservableField<String> txtEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands while
            // views are being set adds bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtEmailGet = null;
        
        
        ObservableField<String> viewModelTxtEmail = null;
        LoginViewModel viewModel = this.mViewModel;

        // The mask 0xe covers 0x2, 0x4 and 0x8 but not the header bit 0x1: after setViewModel the
        // flags are 0x4, and 0x4 & 0xe is 4, so the email is reread; after a header change alone
        // they are 0x1, and 0x1 & 0xe is 0, so only the header is bound.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.getTxtEmail()
            viewModelTxtEmail = viewModel != null ? viewModel.getTxtEmail() : null;
            // Registering again on each pass keeps local field 1 tied to the field the current
            // view model returns, so its later changes reach onChangeEmail.
            updateRegistration(1, viewModelTxtEmail);


            // read viewModel.getTxtEmail().get()
            txtEmailGet = viewModelTxtEmail != null ? viewModelTxtEmail.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, or a field holding null, txtEmailGet stays null and the text is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, txtEmailGet);
        }
        // Runs on every pass whatever the flags, so the header's pending bindings are applied
        // here.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.getTxtEmail()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
