package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.galnelix.viewmodel.common.CommonItemClickHandler;

public class CheckableItemBinding extends CheckedItemBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Only slot 2 is found by id and slot 0 is the root. Slot 1, tvName, has no id entry here,
	 * and its tag is cleared in the constructor like the root's.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131363308, 2);
	}

	// views
	public final RelativeLayout mboundView0;
	// listeners
	public CheckClickListener clickListener;

	public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
			, (android.view.View) bindings[2]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		if (2 == variableId) {
			setViewModel((CommonItemClickHandler) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x1 marks a view-model change and 0x2 comes from invalidateAll. executeBindings acts
	 * when either is set (mask 0x3).
	 */
	@Override
	public void setViewModel(CommonItemClickHandler ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		// Flags are copied and cleared under the lock, so a change made during the pass schedules
		// another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		boolean viewModelIsEnabled = false;
		CheckClickListener viewModelOnItemClickTvNameAndroidViewViewOnClickListener = null;
		com.galnelix.viewmodel.common.CommonItemClickHandler viewModel = this.mViewModel;
		java.lang.String viewModelTitle = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null view model the defaults reach the view: unchecked, no click listener
				// and a null title.
				if (viewModel != null) {
					// read viewModel::isEnabled
					viewModelIsEnabled = viewModel.isEnabled();
					// read viewModel::title
					viewModelTitle = viewModel.getTitle();


					// the click listener is created once and reused for later bindings
					if (clickListener == null) {
						clickListener = new CheckClickListener();
					}
					viewModelOnItemClickTvNameAndroidViewViewOnClickListener = clickListener.bind(viewModel);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.tvName.setChecked(viewModelIsEnabled);
			this.tvName.setOnClickListener(viewModelOnItemClickTvNameAndroidViewViewOnClickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTitle);
		}
	}
	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * One instance per binding is rebound to each new view model, so the listener already on
	 * tvName follows it. bind returns null for a null value, so no listener gets set.
	 */
	public static class CheckClickListener implements android.view.View.OnClickListener{
		public CommonItemClickHandler value;
		public CheckClickListener bind(CommonItemClickHandler value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onItemClick(arg0);
		}
	}
}
