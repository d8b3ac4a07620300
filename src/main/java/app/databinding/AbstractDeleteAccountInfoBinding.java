/*
 * Holds the delete-account screen's views as final fields fixed at construction, along with the
 * included header's binding and a slot for the view model. The constructor passes the root and
 * local field count to ViewDataBinding and then stores each view in its field. Subclasses
 * implement setViewModel, which is the entry point for attaching the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM;

/**
 * Views of the delete-account screen (activity_delete_account_info_new); DeleteAccountInfoBinding
 * binds them.
 */
public abstract class AbstractDeleteAccountInfoBinding extends ViewDataBinding {

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnDeleteAccountInfo;
    public final MaterialCheckBox deleteAccountCheckBox;
    public final ConstraintLayout infoLayout1;
    public final ConstraintLayout infoLayout2;
    public final ConstraintLayout infoLayout3;
    /**
     * This is a binding object rather than a View, and the header's own views are reached through
     * it.
     */
    public final AppHeaderBinding toolbar;
    public final AppCompatImageView infoIcon1;
    public final LinearLayout checkBoxLayout;
    public final TextView infoTitle;
    public final TextView infoSubtitle;
    public final AppCompatImageView infoIcon3;
    public final AppCompatImageView infoIcon2;
    public final TextView txtDeleteAccountBottomText;
    public final TextView txtDeleteAccountInfoText;
    public final TextView txtDeleteAccountNote;
    /**
     * Assigning this field directly bypasses setViewModel, the abstract entry point that
     * subclasses implement.
     */
    public DeleteAccountInfoNewVM viewModel;

    /**
     * Arguments are positional, and many share a type: three ConstraintLayouts, three
     * AppCompatImageViews and five TextViews. Swapping two arguments of the same type would still
     * compile but store the wrong view in a field.
     */
    public AbstractDeleteAccountInfoBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnCancel, AppCompatButton btnDeleteAccountInfo, MaterialCheckBox deleteAccountCheckBox,
            ConstraintLayout infoLayout1, ConstraintLayout infoLayout2, ConstraintLayout infoLayout3,
            AppHeaderBinding toolbar, AppCompatImageView infoIcon1, LinearLayout checkBoxLayout, TextView infoTitle,
            TextView infoSubtitle, AppCompatImageView infoIcon3, AppCompatImageView infoIcon2,
            TextView txtDeleteAccountBottomText, TextView txtDeleteAccountInfoText, TextView txtDeleteAccountNote) {
        // The local field count passes through unchanged and sizes the base class's table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDeleteAccountInfo = btnDeleteAccountInfo;
        this.deleteAccountCheckBox = deleteAccountCheckBox;
        this.infoLayout1 = infoLayout1;
        this.infoLayout2 = infoLayout2;
        this.infoLayout3 = infoLayout3;
        this.toolbar = toolbar;
        this.infoIcon1 = infoIcon1;
        this.checkBoxLayout = checkBoxLayout;
        this.infoTitle = infoTitle;
        this.infoSubtitle = infoSubtitle;
        this.infoIcon3 = infoIcon3;
        this.infoIcon2 = infoIcon2;
        this.txtDeleteAccountBottomText = txtDeleteAccountBottomText;
        this.txtDeleteAccountInfoText = txtDeleteAccountInfoText;
        this.txtDeleteAccountNote = txtDeleteAccountNote;
    }

    /**
     * Implemented by the concrete binding. Callers attach the view model through this method
     * rather than through the field.
     */
    public abstract void setViewModel(DeleteAccountInfoNewVM viewModel);
}
