/*
 * Data binding for a ticket slider layout with a ConstraintLayout root. It fills eight view slots
 * and passes seven of them to the base class. It observes nothing and binds no expressions, so the
 * dirty flags only record a pending first pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galnelix.viewmodel.activity.CaseTrackVM;

public class TicketsBinding extends TicketSliderBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 1 to 7; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131362398, 1);
		sViewsWithIds.put(2131363271, 2);
		sViewsWithIds.put(2131363312, 3);
		sViewsWithIds.put(2131362753, 4);
		sViewsWithIds.put(2131362013, 5);
		sViewsWithIds.put(2131363328, 6);
		sViewsWithIds.put(2131362907, 7);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public TicketsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public TicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observed local fields. Slots follow the base class's parameter order; for
		// example, slot 5, a CardView, is passed first.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[5]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ProgressBar) bindings[4]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[3]
			, (androidx.viewpager2.widget.ViewPager2) bindings[6]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 marks the first full refresh. It keeps hasPendingBindings true until
				// executeBindings runs.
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
		// Only variable id 2 is accepted; any other id returns false.
		if (2 == variableId) {
			setViewModel((CaseTrackVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(CaseTrackVM ViewModel) {
		// Stores the view model only, with no dirty bit and no rebind.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Only resets the flags; no view is touched.
			mDirtyFlags = 0L;
		}
	}
	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
