/*
 * Declares the view references and the one data variable for the re-installation request screen,
 * as an abstract base for the generated binding. A subclass finds the views in its mapped bindings
 * array and passes them to the constructor in a fixed order. The constructor hands localFieldCount
 * to ViewDataBinding and stores each reference in a final field. The subclass's executeBindings
 * later reads viewModel and writes values into some of these fields, such as the submit button,
 * the serial input and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ReInstallationVM;

/**
 * Holds the view references for the re-installation screen, each assigned once in the constructor.
 * viewModel is the only variable and may be null.
 */
public abstract class ActivityReInstallationRequestBinding extends ViewDataBinding {
    /**
     * In the subclass, enabled and alpha both follow one observable boolean: true gives enabled at
     * 1.0, and false or a missing field gives disabled at 0.5.
     */
    @NonNull
    public final Button submitButton;
    /**
     * The subclass writes this field's text from an observable string on the view model, so text
     * typed here can be replaced on the next rebind of that field.
     */
    @NonNull
    public final EditText serialNumberInput;
    /**
     * header and layoutProgress are bindings of included layouts, not plain views.
     */
    @NonNull
    public final AppHeaderBinding header;
    @NonNull
    public final AppCompatImageView editAddressButton;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final AppCompatImageView scannerButton;
    /**
     * The subclass passes the view model's progress state to this binding's own setViewModel, but
     * only when the view model is replaced or everything is invalidated.
     */
    @NonNull
    public final LoadingBinding layoutProgress;
    @NonNull
    public final LinearLayout serialNumberLayout;
    @NonNull
    public final LinearLayout dateTimeLayout;
    @NonNull
    public final LinearLayout installationAddressLayout;
    @NonNull
    public final ConstraintLayout productNameLayout;
    @NonNull
    public final RelativeLayout innerLayout;
    @NonNull
    public final RelativeLayout innerAddressLayout;
    @NonNull
    public final RelativeLayout purchaseInnerLayout;
    @NonNull
    public final RelativeLayout addAddressLayout;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout purchaseDateLayout;
    @NonNull
    public final FrameLayout searchFrame;
    @NonNull
    public final TextView addAddressText;
    /**
     * This and the next text view, and productNameText, get their text from observable strings,
     * and get null when viewModel is null.
     */
    @NonNull
    public final TextView addProductNameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final AppCompatTextView addressNameText;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView purchasedDateText;
    // variables
    @Nullable
    public ReInstallationVM viewModel;

    /**
     * Many parameters share a type: six RelativeLayouts, three LinearLayouts and several
     * TextViews. Swapping two of the same type compiles without error and binds the wrong view, so
     * the order must match what subclasses pass. localFieldCount goes straight to the superclass.
     */
    public ActivityReInstallationRequestBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , EditText serialNumberInput
        , AppHeaderBinding header
        , AppCompatImageView editAddressButton
        , ImageView rightArrow
        , AppCompatImageView scannerButton
        , LoadingBinding layoutProgress
        , LinearLayout serialNumberLayout
        , LinearLayout dateTimeLayout
        , LinearLayout installationAddressLayout
        , ConstraintLayout productNameLayout
        , RelativeLayout innerLayout
        , RelativeLayout innerAddressLayout
        , RelativeLayout purchaseInnerLayout
        , RelativeLayout addAddressLayout
        , RelativeLayout addressLayout
        , RelativeLayout purchaseDateLayout
        , FrameLayout searchFrame
        , TextView addAddressText
        , TextView addProductNameText
        , TextView addressText
        , AppCompatTextView addressNameText
        , TextView dateTimeText
        , TextView productNameText
        , TextView purchasedDateText
    ) {
        // The superclass call must come first, and localFieldCount sets how many observable slots
        // the binding can register. The subclass passes 7, one for each case in its onFieldChange.
        super(bindingComponent, root, localFieldCount);
        // Java requires every final field to be assigned exactly once before the constructor ends.
        // Nothing here checks for null, so the @NonNull promises rest on the arguments the caller
        // passes.
        this.submitButton = submitButton;
        this.serialNumberInput = serialNumberInput;
        this.header = header;
        this.editAddressButton = editAddressButton;
        this.rightArrow = rightArrow;
        this.scannerButton = scannerButton;
        // This field is stored as the included layout's binding, not as a view. The subclass then
        // registers it as a contained binding, so its pending work and lifecycle owner follow this
        // binding.
        this.layoutProgress = layoutProgress;
        this.serialNumberLayout = serialNumberLayout;
        this.dateTimeLayout = dateTimeLayout;
        this.installationAddressLayout = installationAddressLayout;
        this.productNameLayout = productNameLayout;
        this.innerLayout = innerLayout;
        this.innerAddressLayout = innerAddressLayout;
        this.purchaseInnerLayout = purchaseInnerLayout;
        this.addAddressLayout = addAddressLayout;
        this.addressLayout = addressLayout;
        this.purchaseDateLayout = purchaseDateLayout;
        this.searchFrame = searchFrame;
        this.addAddressText = addAddressText;
        this.addProductNameText = addProductNameText;
        this.addressText = addressText;
        this.addressNameText = addressNameText;
        this.dateTimeText = dateTimeText;
        this.productNameText = productNameText;
        this.purchasedDateText = purchasedDateText;
    }

}
