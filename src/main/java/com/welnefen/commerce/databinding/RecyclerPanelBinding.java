/*
 * Exposes five views of one layout as final fields: a constraint layout, a recycler view, a plain
 * divider view and two text views. Inflate overloads build the tree from
 * AppResources.LayoutIds.recyclerPanel with inflateInternal, and bind overloads wrap an existing
 * tree with ViewDataBinding.bind. Each casts the result to this type. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed on.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final View divider;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	/**
	 * Fields are assigned in the same order as the parameters. divider is typed only as View.
	 */
	protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, RecyclerView recyclerView, View divider, TextView titleText,
			TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RecyclerPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerPanel, root, attachToRoot, component);
	}

	@NonNull
	public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument form to inflateInternal with null root and false, so the
		// tree is returned unattached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (RecyclerPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerPanel, null, false, component);
	}

	public static RecyclerPanelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerPanelBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The view should be the root of a recyclerPanel tree, since the library chooses the
		// binding type by that layout id and the cast expects this one.
		return (RecyclerPanelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.recyclerPanel);
	}
}
