/*
 * Binds a toolbar header layout to a ToolbarState and shows its title and subtitle observables in
 * two text views. setModel, or setVariable with id 2, stores the model and marks a bit. Changes to
 * either observable arrive through onFieldChange and mark their own bits. executeBindings then
 * reads only the marked values and rewrites only the matching text views, with the bits kept in
 * mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.BR;
import com.galnelix.R;

import toolbar.ToolbarState;

/**
 * Fills AppHeaderBinding's views from five view slots and tracks two observable slots: the title
 * in slot 0 and the subtitle in slot 1.
 */
public class ItemTitleBinding extends app.databinding.AppHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so sIncludes is null; backButton and titleSeparator have
        // ids but no expressions, in slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.titleSeparator, 4);
    }

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor: container 0, back button 3,
        // separator 4, subtitle 2, title 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value becomes the invalidate
        // bit 0x8 and a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in both read masks, so the next pass re-reads the title and the subtitle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 2 is accepted, as the ToolbarState; other ids return false, and a wrong type
        // fails the cast.
        if (2 == variableId) {
            setModel((ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model causes both observables to be re-read and
     * re-registered.
     */
    @Override
    public void setModel(@Nullable ToolbarState Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is the title observable and slot 1 the subtitle; any other slot returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a whole-object change; any other field id returns false.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 only for a whole-object change; any other field id returns false.
     */
    public final boolean onChangeSubTitle(ObservableField<String> SubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a subtitle change sets 0x2. 0x2 & 0xd is 0, so the title block is skipped, while
     * 0x2 & 0xe is nonzero and only subtitleView is rewritten. A new model (0x4) or 0x8 matches
     * both masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleFieldGet = null;
        ToolbarState model = this.model;
        java.lang.String modelSubTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubTitleField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (model != null) {
                        // read model.title
                        modelTitleField = model.getTitle();
                    }
                    // Registration runs even when the model is null, so the previous model's title
                    // listener is dropped.
                    updateRegistration(0, modelTitleField);


                if (modelTitleField != null) {
                    // read model.title.get()
                    modelTitleFieldGet = modelTitleField.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (model != null) {
                        // read model.subTitle1
                        modelSubTitleField = model.getSubTitle1();
                    }
                    // The subtitle comes from getSubTitle1 and is registered in slot 1.
                    updateRegistration(1, modelSubTitleField);


                if (modelSubTitleField != null) {
                    // read model.subTitle1.get()
                    modelSubTitleFieldGet = modelSubTitleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or observable leaves the string null, and null is written as is.
            TextViewBindingAdapter.setText(this.subtitleView, modelSubTitleFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelTitleFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.subTitle1
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
