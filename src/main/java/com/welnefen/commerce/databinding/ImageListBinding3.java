/*
 * Holds typed references to ten views of one layout: a constraint layout, a linear layout, a
 * recycler view, two image views, a progress bar, three text views and a plain divider view.
 * Construction is left to the data binding library. The static inflate methods build the tree from
 * AppResources.LayoutIds.imageList3, and the bind methods attach to an existing tree; each casts
 * the library's binding to this type. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ImageListBinding3 extends ViewDataBinding {
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final ImageView avatar;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final LinearLayout actionsLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView caption;

	/**
	 * Arguments are stored in the same order as the fields are declared. The base constructor runs
	 * first with the component, root and local field count.
	 */
	protected ImageListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			View divider, ImageView icon, ImageView avatar, ConstraintLayout rootLayout,
			TextView titleText, ProgressBar progressBar, LinearLayout actionsLayout,
			RecyclerView recyclerView, TextView subtitleText, TextView caption) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.icon = icon;
		this.avatar = avatar;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.progressBar = progressBar;
		this.actionsLayout = actionsLayout;
		this.recyclerView = recyclerView;
		this.subtitleText = subtitleText;
		this.caption = caption;
	}

	public static ImageListBinding3 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ImageListBinding3 bind(@NonNull View view,
			@Nullable Object component) {
		// The view must come from the imageList3 layout for the cast to hold, since the library
		// picks the binding type by layout id.
		return (ImageListBinding3)ViewDataBinding.bind(component, view, AppResources.LayoutIds.imageList3);
	}

	@NonNull
	public static ImageListBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImageListBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ImageListBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ImageListBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageList3, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ImageListBinding3 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Null root with false attach returns a parentless tree. Its top-level layout_ attributes
		// are not yet turned into layout parameters.
		return (ImageListBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageList3, null, false, component);
	}
}
