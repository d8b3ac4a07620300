/*
 * Binds a status layout that shows one text from the profile view model. The ObservableField
 * returned by getTitle is registered in slot 0 and its value is written into statusText. The many
 * other view slots are only cast into superclass fields once, in the constructor. Dirty state has
 * three bits: setViewModel and onChangeViewModelTvStatus set bits and request a rebind, and
 * executeBindings reads and writes whenever any of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import profile.ProfileViewModel;
import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public class StatusBinding extends ProductDetailsBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slots 2 to 31 come from this map. Slots 0 and 1 are absent and slot 0 is taken from the
        // root, so the array size of 32 passed to mapBindings is one more than the highest slot.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362486, 2);
        VIEW_ID_MAP.put(2131362108, 3);
        VIEW_ID_MAP.put(2131362135, 4);
        VIEW_ID_MAP.put(2131362129, 5);
        VIEW_ID_MAP.put(2131363119, 6);
        VIEW_ID_MAP.put(2131363118, 7);
        VIEW_ID_MAP.put(2131363072, 8);
        VIEW_ID_MAP.put(2131363071, 9);
        VIEW_ID_MAP.put(2131363122, 10);
        VIEW_ID_MAP.put(2131363121, 11);
        VIEW_ID_MAP.put(2131363146, 12);
        VIEW_ID_MAP.put(2131363145, 13);
        VIEW_ID_MAP.put(2131363175, 14);
        VIEW_ID_MAP.put(2131363133, 15);
        VIEW_ID_MAP.put(2131363132, 16);
        VIEW_ID_MAP.put(2131363103, 17);
        VIEW_ID_MAP.put(2131363102, 18);
        VIEW_ID_MAP.put(2131363205, 19);
        VIEW_ID_MAP.put(2131363204, 20);
        VIEW_ID_MAP.put(2131363088, 21);
        VIEW_ID_MAP.put(2131363087, 22);
        VIEW_ID_MAP.put(2131363174, 23);
        VIEW_ID_MAP.put(2131363173, 24);
        VIEW_ID_MAP.put(2131363096, 25);
        VIEW_ID_MAP.put(2131362120, 26);
        VIEW_ID_MAP.put(2131363095, 27);
        VIEW_ID_MAP.put(2131363094, 28);
        VIEW_ID_MAP.put(2131361962, 29);
        VIEW_ID_MAP.put(2131361966, 30);
        VIEW_ID_MAP.put(2131361970, 31);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll call replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public StatusBinding(@Nullable DataBindingComponent enclosingBindable,
                         @NonNull View root) {
        this(enclosingBindable, root, mapBindings(enclosingBindable, root, 32, INCLUDES, VIEW_ID_MAP));
    }
    public StatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 matches the single observable slot 0 that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 1
                , (NeumorphButton) bindings[29]
                , (NeumorphButton) bindings[30]
                , (NeumorphButton) bindings[31]
                , (NeumorphCardView) bindings[3]
                , (NeumorphCardView) bindings[26]
                , (NeumorphCardView) bindings[5]
                , (NeumorphCardView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[14]
        );
        // The root LinearLayout is kept in this class's own field, so it is assigned from slot 0
        // after super instead of being passed up.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText belongs to the superclass; its tag is cleared just as the root's is.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough, because the 0x7 mask below includes it, so the next pass
            // rewrites the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTvStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTvStatus, int fieldId) {
        // Only the whole-object change, field id 0 as sent by ObservableField.set, marks bit 0x1;
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; a value of another type fails the cast, and any other id
        // returns false.
        if (2 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which is inside the 0x7 mask, so the next pass re-reads the title
            // field from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made while the text is being written
            // sets bits again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvStatus = null;
        ProfileViewModel viewModel = this.viewModel;

        // Any of the three bits leads to the same full read because there is only one expression.
        // Example: a view-model change gives 0x2, and 0x2 & 0x7 is 2, so the field is fetched from
        // the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tvStatus
                    viewModelTvStatus = viewModel.getTitle();
                }
                // A null argument, when there is no view model, drops the registration left from
                // the previous model, so that model's field can no longer mark this binding dirty.
                updateRegistration(0, viewModelTvStatus);


                // The text stays null when either the view model or its field is null, and that
                // null is what gets written to statusText.
                if (viewModelTvStatus != null) {
                    // read viewModel.tvStatus.get()
                    viewModelTvStatusGet = viewModelTvStatus.get();
                }
        }
        // Uses the same mask as the read step, since the value read there feeds only this one
        // view.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelTvStatusGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.tvStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
