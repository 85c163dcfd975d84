/*
 * Binds a layout whose one exposed view is an ImageView, held in the image field. Inflate
 * overloads create the tree through inflateInternal, and bind overloads wrap an existing tree
 * through ViewDataBinding.bind; both use AppResources.LayoutIds.imageBinding4. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageBinding4 extends ViewDataBinding {
	@NonNull
	public final ImageView image;

	protected ImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView image) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
	}

	@NonNull
	public static ImageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// attachToRoot true adds the tree to root and needs root to be non-null. With false, root,
		// if given, is used only for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ImageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ImageBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageBinding4, root, attachToRoot, component);
	}

	@NonNull
	public static ImageBinding4 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ImageBinding4 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ImageBinding4)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageBinding4, null, false, component);
	}

	public static ImageBinding4 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ImageBinding4 bind(@NonNull View view,
			@Nullable Object component) {
		// The cast succeeds only for a view from the imageBinding4 layout, because the library
		// chooses the binding type by layout id.
		return (ImageBinding4)ViewDataBinding.bind(component, view, AppResources.LayoutIds.imageBinding4);
	}
}
