/*
 * Fills a serial number view and a notes view from a ScanManualVerificationVM, and sends edits in
 * the serial field back through a watcher. Setters and change callbacks set dirty bits and request
 * a rebind. executeBindings snapshots the bits, reads the serial and notes fields and rebuilds the
 * watcher only when their masks match, and then writes the values to the views. The included
 * header is invalidated, given the lifecycle owner and checked for pending work alongside this
 * binding, and it is rebound on every pass.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.ScanManualVerificationVM;

/**
 * Binds a ScanManualVerificationVM to the serial and note views. The dirty bits are: 0x1 serial field
 * changed, 0x2 header, 0x4 notes field changed, 0x8 view model replaced, and 0x10 full invalidate.
 */
public class SerialNotesBinding extends SerialVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the serial edit field, 2 the serial text view, 3 the
        // notes text, 4 the included header, and 5 to 10 the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Places the header layout included under the root (slot 0) into slot 4.
        sIncludes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{4}, new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 5);
        sViewsWithIds.put(2131362132, 6);
        sViewsWithIds.put(2131362784, 7);
        sViewsWithIds.put(2131362399, 8);
        sViewsWithIds.put(2131362131, 9);
        sViewsWithIds.put(2131361977, 10);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Kept in this class because only this binding writes text into it.
     */
    public final TextView tvSerialNumber;
    // listeners
    public SerialNotesWatcher notesWatcher;
    /**
     * Starts with all bits set, so a rebind is pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public SerialNotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SerialNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the serial field, 1 the header and 2 the notes field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[10]
            , (CardView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (AppHeaderBinding) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.serialNumberEdit.setTag(null);
        setContainedBinding(headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSerialNumber = (TextView) bindings[2];
        this.tvSerialNumber.setTag(null);
        // notesText is the parent field filled from slot 3.
        this.notesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        ScanManualVerificationVM viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelSerialNumber = null;
        SerialNotesWatcher vmNotesWatcher = null;
        java.lang.String viewModelSerialNumberGet = null;
        ObservableField<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGet = null;

        // 0x1d is every bit except the header's 0x2, so a notes change also re-reads the serial
        // value.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtSerialNumber
                    viewModelSerialNumber = viewModel.getTxtSerialNumber();
                }
                // Moves the slot 0 listener to the current field; when the view model is null,
                // null is registered.
                updateRegistration(0, viewModelSerialNumber);


                if (viewModelSerialNumber != null) {
                    // read viewModel.txtSerialNumber.get()
                    viewModelSerialNumberGet = viewModelSerialNumber.get();
                }
        }
        // 0x1c is notes, view model or invalidate; a serial-only change (0x1) leaves the notes
        // unread.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtNotes
                    viewModelNote = viewModel.getTxtNotes();
                }
                // Registers the notes field in slot 2, so its changes come back through
                // onNotesChanged.
                updateRegistration(2, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.txtNotes.get()
                    viewModelNoteGet = viewModelNote.get();
                }
        }
        // 0x18 is view model or invalidate, so the watcher is rebound only when the view model may
        // have changed.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read (SerialNotesWatcher) (viewModel::onTextChanged)
                    vmNotesWatcher = ((notesWatcher == null) ? (notesWatcher = new SerialNotesWatcher()) : notesWatcher).bind(viewModel);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the after-change callback is supplied; the before-change, on-change and
            // attribute-change slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialNumberEdit, null, null, vmNotesWatcher, null);
        }
        // Serial text is written for 0x1, 0x8 or 0x10; a notes-only change reads it but does not
        // write it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNumber, viewModelSerialNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, viewModelNoteGet);
        }
        // Header bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // A full invalidate also invalidates the header, so the first pass rebinds both.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the local field ids passed to updateRegistration.
                return onSerialNumberChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((AppHeaderBinding) object, fieldId);
            case 2 :
                return onNotesChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSerialNumberChanged(ObservableField<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the serial field, so the next pass skips the notes re-read and
                    // the watcher rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderChanged(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside every mask in executeBindings, so a header change only
                    // re-runs the header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotesChanged(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the notes field, which falls in the 0x1c mask and is re-read on the
                    // next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(ScanManualVerificationVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 falls in every mask, so a new view model re-reads both fields and rebinds the
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        // Property id 2 matches the only variable id accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setViewModel((ScanManualVerificationVM) variable);
                return true;
        }
        // Ids other than 2 are declined with false.
        return false;
    }

    // Forwards text changes of the serial number field to the view model
    public static class SerialNotesWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Assigned by bind, and afterTextChanged passes each edit to it.
         */
        public ScanManualVerificationVM value;

        @Override
        public void afterTextChanged(Editable arg0) {
            // Passes the Editable itself, whose contents change as typing continues.
            this.value.onTextChanged(arg0);
        }
        public SerialNotesWatcher bind(ScanManualVerificationVM value) {
            this.value = value;
            // Returns null for a null view model so that no listener is attached, but the null is
            // still stored.
            return value == null ? null : this;
        }
    }
}
