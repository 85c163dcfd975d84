/*
 * Gives typed access to six views of one layout: two constraint layouts, an image view, a recycler
 * view and two text views. The static factories either inflate
 * AppResources.LayoutIds.recyclerLayout2 through inflateInternal or wrap an existing tree of it
 * through ViewDataBinding.bind. Either way, they cast the library's result to this type. Overloads
 * with no component argument forward DataBindingUtil.getDefaultComponent(), so every one of them
 * reaches the same two library calls.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView image;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	/**
	 * Arguments map one-to-one onto the fields in declaration order. rootLayout and contentLayout
	 * share the ConstraintLayout type, so a call that swaps them still compiles.
	 */
	protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, ImageView image, ConstraintLayout contentLayout,
			RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.image = image;
		this.contentLayout = contentLayout;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the tree to root and then needs root to be non-null. With false,
		// a given root only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerLayout2, root, attachToRoot, component);
	}

	@NonNull
	public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerLayout2, null, false, component);
	}

	public static RecyclerLayoutBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerLayoutBinding2 bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only for a view from recyclerLayout2, as the library chooses the binding
		// type by layout id.
		return (RecyclerLayoutBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.recyclerLayout2);
	}
}
