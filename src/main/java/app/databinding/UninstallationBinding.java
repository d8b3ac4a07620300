/*
 * Binds an uninstallation screen to a UnInstallationVM: the view model's submitButtonEnable flag
 * enables or disables btnSubmit and sets its alpha to full or half. An included header binding in
 * slot 2 is kept in step with this binding. The layout is mapped into 38 slots, and every slot
 * except btnSubmit and the header is only passed to the superclass. Changes arrive through
 * setViewModel, invalidateAll or the observed ObservableBoolean, and are recorded as bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock before writing to the
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.com.new_ui.viewmodel.uninstallation.UnInstallationVM;

public class UninstallationBinding extends UnInstallationBinding {
    /**
     * The header include hangs directly off slot 0, the root, and fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);

    /**
     * Maps view ids to slots 3 to 37 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
            static {
        sIncludes .setIncludes(0,
                new String[]{"app_header_layout"},new int[]{2},new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881,3);
        sViewsWithIds.put(2131363232,4);
        sViewsWithIds.put(2131362847,5);
        sViewsWithIds.put(2131362794,6);
        sViewsWithIds.put(2131363237,7);
        sViewsWithIds.put(2131362442,8);
        sViewsWithIds.put(2131362196,9);
        sViewsWithIds.put(2131362387,10);
        sViewsWithIds.put(2131363180,11);
        sViewsWithIds.put(2131362482,12);
        sViewsWithIds.put(2131363197,13);
        sViewsWithIds.put(2131362488,14);
        sViewsWithIds.put(2131362823,15);
        sViewsWithIds.put(2131362784,16);
        sViewsWithIds.put(2131363187,17);
        sViewsWithIds.put(2131363184,18);
        sViewsWithIds.put(2131362401,19);
        sViewsWithIds.put(2131362839,20);
        sViewsWithIds.put(2131362783,21);
        sViewsWithIds.put(2131363181,22);
        sViewsWithIds.put(2131363179,23);
        sViewsWithIds.put(2131362498,24);
        sViewsWithIds.put(2131363241,25);
        sViewsWithIds.put(2131362499,26);
        sViewsWithIds.put(2131362840,27);
        sViewsWithIds.put(2131362787,28);
        sViewsWithIds.put(2131363182,29);
        sViewsWithIds.put(2131362848,30);
        sViewsWithIds.put(2131362812,31);
        sViewsWithIds.put(2131363240,32);
        sViewsWithIds.put(2131363239,33);
        sViewsWithIds.put(2131362409,34);
        sViewsWithIds.put(2131362849,35);
        sViewsWithIds.put(2131362811,36);
        sViewsWithIds.put(2131363238,37);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 header change, 0x2 submitButtonEnable change, 0x4 new view model, 0x8 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public UninstallationBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 38, sIncludes, sViewsWithIds));
    }

    public UninstallationBinding(DataBindingComponent e,
    View view,
    Object[] bindings) {
        // Two local fields: id 0 is the header and id 1 is the submitButtonEnable flag, as
        // dispatched in onFieldChange.
        super(e, view,2
                ,(Button) bindings[1]
                        ,(EditText) bindings[9]
                        ,(AppHeaderBinding) bindings[2]
                        ,(AppCompatImageView) bindings[19]
                        ,(AppCompatImageView) bindings[34]
                        ,(AppCompatImageView) bindings[10]
                        ,(LinearLayout) bindings[8]
                        ,(LinearLayout) bindings[12]
                        ,(LinearLayout) bindings[14]
                        ,(LinearLayout) bindings[24]
                        ,(LinearLayout) bindings[26]
                        ,(RelativeLayout) bindings[21]
                        ,(RelativeLayout) bindings[16]
                        ,(RelativeLayout) bindings[28]
                        ,(RelativeLayout) bindings[6]
                        ,(RelativeLayout) bindings[36]
                        ,(RelativeLayout) bindings[31]
                        ,(RelativeLayout) bindings[20]
                        ,(RelativeLayout) bindings[27]
                        ,(RelativeLayout) bindings[15]
                        ,(RelativeLayout) bindings[5]
                        ,(RelativeLayout) bindings[35]
                        ,(RelativeLayout) bindings[30]
                        ,(FrameLayout) bindings[3]
                        ,(TextView) bindings[22]
                        ,(TextView) bindings[29]
                        ,(TextView) bindings[18]
                        ,(AppCompatTextView) bindings[17]
                        ,(TextView) bindings[13]
                        ,(TextView) bindings[4]
                        ,(TextView) bindings[7]
                        ,(TextView) bindings[23]
                        ,(TextView) bindings[37]
                        ,(TextView) bindings[33]
                        ,(AppCompatTextView) bindings[32]
                        ,(TextView) bindings[25]
                        ,(TextView) bindings[11]
                        );
        // btnSubmit is the only view written by executeBindings, so its layout tag is cleared here
        // along with the root's.
        this.btnSubmit .setTag(null);
        setContainedBinding(this.header);
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        // Flags are copied and reset in one locked step, so a change during the button update
        // leads to another pass.
        synchronized (this) {
                    l = this.dirtyFlags;
                    this.dirtyFlags = 0;
        }

        ObservableBoolean viewModelSubmitButtonEnable = null;
        float androidxDatabindingViewDataBindingSDK11 = 0.0f;
        UnInstallationVM viewModel =  this.mViewModel    ;
        boolean viewModelSubmitButtonEnableBooleanGet = false;

        // 0xe combines 0x2, 0x4 and 0x8, so a flag change, a new model or an invalidation re-reads
        // the flag; a header-only change (0x1) leaves the button alone.
        if ((l & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submitButtonEnable
                        viewModelSubmitButtonEnable = viewModel.getSubmitButtonEnable();
                    }
                    // Registering under local id 1 routes later set calls on the ObservableBoolean
                    // to onChangeViewModelSubmitButtonEnable, which sets 0x2.
                    updateRegistration(1, viewModelSubmitButtonEnable);


                    // A null view model or a null field leaves the value false, so the button ends
                    // up disabled at 0.5 alpha.
                    if(viewModelSubmitButtonEnable != null) {
                            // read viewModel.submitButtonEnable.get()
                            viewModelSubmitButtonEnableBooleanGet = viewModelSubmitButtonEnable.get();
                    }
                        if((l & 0xeL) != 0) {
                            if(viewModelSubmitButtonEnableBooleanGet) {
                                    l |= 0x20L;
                            }
                            else {
                                    l |= 0x10L;
                            }
                        }


                        // read viewModel.submitButtonEnable.get() ? 1f : 0.5f
                        androidxDatabindingViewDataBindingSDK11 = ((viewModelSubmitButtonEnableBooleanGet) ? (1f) : (0.5f));
            }


        if ((l & 0xeL) != 0) {



                    // View.setAlpha exists from API 11, so alpha is applied only when the build
                    // SDK is at least 11; setEnabled is applied either way.
                    if(ViewDataBinding.getBuildSdkInt() >= 11) {

                        this.btnSubmit.setAlpha(androidxDatabindingViewDataBindingSDK11);
                    }
                    this.btnSubmit.setEnabled(viewModelSubmitButtonEnableBooleanGet);
        }
        // The header is executed on every pass so its pending changes are applied.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set, or if the header still has pending
            // bindings.
            if(this.dirtyFlags != 0){
                return  true;
            }            
        }        
                    if (this.header.hasPendingBindings()) {
                        return true;
                    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 alone satisfies the 0xe mask, so the next pass re-reads the flag; the
                    // header is invalidated too.
                    this.dirtyFlags = 0x8L;
        }        
                    this.header.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local id 0 to the header handler and id 1 to the flag handler; any other id
        // reports false.
        switch (localFieldId) {
            case 0 :
            return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
            return onChangeViewModelSubmitButtonEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * 0x1 lies outside 0xe, so a header change causes no button update here.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitButtonEnable(ObservableBoolean ViewModelSubmitButtonEnable, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((UnInstallationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setViewModel(UnInstallationVM UninstallationVM) {
            // The model is stored before 0x4 is set; 0x4 lies inside 0xe, so the next pass reads
            // the model's submitButtonEnable and registers it.
            this.mViewModel = UninstallationVM;
            synchronized(this) {
                        this.dirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the header binding as well.
        super.setLifecycleOwner(lifecycleOwner);
                    this.header.setLifecycleOwner(lifecycleOwner);
    }
    }
