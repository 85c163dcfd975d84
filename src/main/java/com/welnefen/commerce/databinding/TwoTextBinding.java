/*
 * Binds a layout holding two text views and a linear layout, exposed as final fields. The bind
 * overloads wrap an existing view tree through ViewDataBinding.bind, and the inflate overloads
 * build a new one through inflateInternal; both use AppResources.LayoutIds.twoText. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TwoTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final LinearLayout container;

	/**
	 * Parameters are stored in field order after the base constructor receives the component, root
	 * view and local field count.
	 */
	protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView firstText, TextView secondText, LinearLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.container = container;
	}

	public static TwoTextBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TwoTextBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only when the view came from the twoText layout, because the library
		// picks the binding type by layout id.
		return (TwoTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.twoText);
	}

	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (TwoTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.twoText, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Null root and false attach return a parentless tree, which the caller must add to a
		// container itself.
		return (TwoTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.twoText, null, false, component);
	}
}
