/*
 * Keeps three TextViews showing a MyProfileVM's profileName, txtEmail and tvMobileNo, and hands
 * its progress state to the included progress binding. setViewModel, invalidateAll and the
 * onChange handlers OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and re-reads only the observables whose masks match. It registers them in
 * slots 0, 3 and 4, so that later set() calls return through onFieldChange. The header and
 * progress bindings are invalidated, given the lifecycle owner and flushed together with this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import base.ProgressState;

import com.galnelix.viewmodel.activity.MyProfileVM;

import soup.neumorphism.NeumorphButton;

public class MyProfileBinding extends ActivityMyProfileNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit under slot 0's view. Their bindings land in slots 4 and 5,
        // which the constructor casts to AppHeaderBinding and ProgressLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"app_header_layout", "layout_progress"}, new int[] {4, 5}, new int[] {2131558497, 2131558640});
        // Keys found by mapBindings go to slots 6 through 22; together with slots 0 to 5, they
        // need the 23-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362741, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362403, 8);
        sViewsWithIds.put(2131361961, 9);
        sViewsWithIds.put(2131361978, 10);
        sViewsWithIds.put(2131362835, 11);
        sViewsWithIds.put(2131362382, 12);
        sViewsWithIds.put(2131362829, 13);
        sViewsWithIds.put(2131362374, 14);
        sViewsWithIds.put(2131362831, 15);
        sViewsWithIds.put(2131362376, 16);
        sViewsWithIds.put(2131362080, 17);
        sViewsWithIds.put(2131362364, 18);
        sViewsWithIds.put(2131362728, 19);
        sViewsWithIds.put(2131362377, 20);
        sViewsWithIds.put(2131362791, 21);
        sViewsWithIds.put(2131363169, 22);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public MyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, local field ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (NeumorphButton) bindings[9]
                , (NeumorphButton) bindings[10]
                , (RelativeLayout) bindings[17]
                , (AppHeaderBinding) bindings[4]
                , (ImageView) bindings[18]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[12]
                , (ProgressLayoutBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[19]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
        );
        // Both included bindings become children, so their rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.layoutProgress);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 falls in masks 0x61, 0x68, 0x70 and 0x60, so assigning it alone rebinds all
            // three texts and the progress state.
            mDirtyFlags = 0x40L;
        }
        this.header.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from updateRegistration: 0 is profileName, 3 is email, 4 is the mobile
        // number, and 1 and 2 are the included bindings. A true result makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMobileNo((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProfileName(androidx.databinding.ObservableField<String> ProfileName, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set sends, marks the
        // profile name dirty (bit 0x1, mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is read by no mask in executeBindings, so it only makes
                    // hasPendingBindings report true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like the header bit, 0x4 only affects hasPendingBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmail(androidx.databinding.ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: txtEmail.set arrives here through slot 3 and sets 0x8. The next
                    // pass then matches only mask 0x68, so only tvEmail is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobileNo(androidx.databinding.ObservableField<String> MobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((MyProfileVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every view mask, so a new view model re-reads all four values and moves the
     * three registrations onto its fields. A null view model binds null texts and a null progress
     * state.
     */
    public void setViewModel(@Nullable MyProfileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change made during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewModelProfileName = null;
        ProgressState viewModelProgress = null;
        String viewModelProfileNameGet = null;
        androidx.databinding.ObservableField<String> viewModelMobileNo = null;
        String viewModelMobileNoGet = null;
        androidx.databinding.ObservableField<String> viewModelEmail = null;
        MyProfileVM viewModel = this.mViewModel;
        String viewModelEmailGet = null;

        // 0x79 joins the three text masks, and the progress mask 0x60 lies inside it as well.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileName
                        viewModelProfileName = viewModel.getProfileName();
                    }
                // Registering even a null field removes the listener from a previous view model's
                // field.
                updateRegistration(0, viewModelProfileName);


                if (viewModelProfileName != null) {
                    // read viewModel.profileName.get()
                    viewModelProfileNameGet = viewModelProfileName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvMobileNo
                        viewModelMobileNo = viewModel.getTvMobileNo();
                    }
                updateRegistration(4, viewModelMobileNo);


                if (viewModelMobileNo != null) {
                    // read viewModel.tvMobileNo.get()
                    viewModelMobileNoGet = viewModelMobileNo.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtEmail
                        viewModelEmail = viewModel.getTxtEmail();
                    }
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.txtEmail.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // progress is not registered for changes, so it is re-read only when bit 0x20 or 0x40
            // is set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The child gets its new state before executeBindingsOn at the end, so it binds that
            // state in this same pass.
            this.layoutProgress.setViewModel(viewModelProgress);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null value leaves the view empty.
            TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvMobileNo, viewModelMobileNoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvProfileName, viewModelProfileNameGet);
        }
        // Both included bindings are flushed on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileName
        flag 1 (0x2L): header
        flag 2 (0x4L): layoutProgress
        flag 3 (0x8L): email
        flag 4 (0x10L): mobileNo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
