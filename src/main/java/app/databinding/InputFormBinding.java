/*
 * Data binding for an address input form with a RelativeLayout root. The constructor collects
 * sixteen view slots and hands fifteen of them to the base class. The binding observes nothing and
 * binds no expressions, so its dirty flags only record that a first pass is pending, and
 * executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.galnelix.viewmodel.fragment.AddCompleteAddressVM;

public class InputFormBinding extends AddressFormBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to a slot from 1 to 15. Slot 0 is the root, which is why mapBindings below
	 * is given sixteen slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131362205, 1);
		sViewsWithIds.put(2131362189, 2);
		sViewsWithIds.put(2131362206, 3);
		sViewsWithIds.put(2131362188, 4);
		sViewsWithIds.put(2131362202, 5);
		sViewsWithIds.put(2131362192, 6);
		sViewsWithIds.put(2131362203, 7);
		sViewsWithIds.put(2131362199, 8);
		sViewsWithIds.put(2131362209, 9);
		sViewsWithIds.put(2131362195, 10);
		sViewsWithIds.put(2131362204, 11);
		sViewsWithIds.put(2131362190, 12);
		sViewsWithIds.put(2131362210, 13);
		sViewsWithIds.put(2131362198, 14);
		sViewsWithIds.put(2131361975, 15);
	}

	// views
	public final RelativeLayout mboundView0;

	public InputFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	public InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observed local fields, so onFieldChange can always return false. Slots
		// are passed in the base class's parameter order, not numeric order: slot 15, the button,
		// comes first, and slot 12 follows as a plain EditText.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[15]
			, (android.widget.EditText) bindings[12]
			, (com.google.android.material.textfield.TextInputEditText) bindings[4]
			, (com.google.android.material.textfield.TextInputEditText) bindings[6]
			, (com.google.android.material.textfield.TextInputEditText) bindings[10]
			, (android.widget.EditText) bindings[14]
			, (com.google.android.material.textfield.TextInputEditText) bindings[8]
			, (com.google.android.material.textfield.TextInputEditText) bindings[2]
			, (com.google.android.material.textfield.TextInputLayout) bindings[5]
			, (com.google.android.material.textfield.TextInputLayout) bindings[7]
			, (com.google.android.material.textfield.TextInputLayout) bindings[11]
			, (com.google.android.material.textfield.TextInputLayout) bindings[1]
			, (com.google.android.material.textfield.TextInputLayout) bindings[3]
			, (com.google.android.material.textfield.TextInputLayout) bindings[9]
			, (com.google.android.material.textfield.TextInputLayout) bindings[13]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the root's layout tag before setRootTag stores this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 marks the initial full refresh. It stays set, and hasPendingBindings
				// returns true, until executeBindings runs.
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any variable id other than 2 is rejected with false, and the value is ignored.
		if (2 == variableId) {
			setViewModel((AddCompleteAddressVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(AddCompleteAddressVM ViewModel) {
		// Stores the reference without setting a dirty bit or requesting a rebind.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			// No view is updated here; the only effect is that hasPendingBindings turns false.
			mDirtyFlags = 0L;
		}
	}
	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
