/*
 * Data binding for a layout with a coordinator root and an included header binding. The
 * constructor maps the view tree into slots, passes them to the base class and attaches the
 * header. Dirty bits live in mDirtyFlags under this object's lock. invalidateAll, header field
 * changes and executeBindings set and clear those bits, and hasPendingBindings also asks the
 * header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galnelix.viewmodel.activity.MyProductVM;

import github.nisrulz.qreader.R;

public class ActivityMyProductsBindingImpl extends ActivityMyProductsBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots in total. Slot 0 is the root, and slot 1 is the included app_header_layout
		// placed under root slot 0. Slots 2 to 8 come from the id table below.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {1}, new int[] {2131558497});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362733, 2);
		sViewsWithIds.put(2131362790, 3);
		sViewsWithIds.put(R.id.progressBar, 4);
		sViewsWithIds.put(2131362844, 5);
		sViewsWithIds.put(2131363084, 6);
		sViewsWithIds.put(2131362808, 7);
		sViewsWithIds.put(2131362391, 8);
	}
	// views
	public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

	public ActivityMyProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public ActivityMyProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 declares one observed local field: the header, which is local field 0 in
		// onFieldChange. Slots are passed out of numeric order; for example, slot 8 becomes the
		// image view argument.
		super(bindingComponent, root, 1
			, (AppHeaderBinding) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.ProgressBar) bindings[4]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (android.widget.TextView) bindings[6]
			);
		// Links the header to this binding before invalidateAll, which calls into the header.
		setContainedBinding(this.header);
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// This runs after the field initializer, so the all-ones start value becomes 0x4 and a
		// first rebind is requested.
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The header gets the same owner, so its observed data follows the same lifecycle.
		this.header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 marks a full refresh. The header is invalidated too before the rebind is
				// requested.
				mDirtyFlags = 0x4L;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the header counts even when this binding's own flags are zero.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((MyProductVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(MyProductVM ViewModel) {
		// Only stores the reference. No dirty bit is set and no rebind is requested.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onHeaderFieldChange((AppHeaderBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onHeaderFieldChange(AppHeaderBinding Header, int fieldId) {
		// Only field id 0 from the header sets bit 0x1. Other ids return false and change nothing.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Flags are cleared before the header's bindings run, so a change arriving during that
			// run sets fresh bits.
			mDirtyFlags = 0;
		}
		executeBindingsOn(header);
	}
	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
