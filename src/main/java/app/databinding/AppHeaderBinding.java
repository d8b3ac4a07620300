/*
 * Holds typed references to a header layout's container, two image buttons and two text views,
 * plus the ToolbarState model; bind attaches a binding to an existing view through the default
 * binding component, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import toolbar.ToolbarState;

public abstract class AppHeaderBinding extends ViewDataBinding {

	public final ConstraintLayout container;

	public final ImageView backButton;

	public final ImageView rightButton;

	public final TextView subtitleView;

	public final TextView titleView;

	/**
	 * The constructor never assigns model, so it stays null until something sets it.
	 */
	public ToolbarState model;

	/**
	 * Keeps the five views as final fields; the superclass gets the component, root and count of
	 * observed local fields.
	 */
	public AppHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView backButton, ImageView rightButton, TextView subtitleView, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.container = constraintLayout;
		this.backButton = backButton;
		this.rightButton = rightButton;
		this.subtitleView = subtitleView;
		this.titleView = titleView;
	}

	@Deprecated
	public static AppHeaderBinding bindComponent(View view, Object component) {
		return (AppHeaderBinding)ViewDataBinding.bind(component, view, 2131558497);
	}

	public static AppHeaderBinding bind(View view) {
		// DataBindingUtil.getDefaultComponent returns null when no default component has been set.
		return bindComponent(view, DataBindingUtil.getDefaultComponent());
	}



	public abstract void setModel(ToolbarState model);
}
