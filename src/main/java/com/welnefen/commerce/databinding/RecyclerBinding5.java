/*
 * Wraps a layout whose one exposed view is a RecyclerView, held in the recyclerView field. Every
 * inflate overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind;
 * both use AppResources.LayoutIds.recyclerBinding5, and the result is cast to this type. Overloads
 * without a component take DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class RecyclerBinding5 extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Stores the recycler view after the base constructor has taken the component, root view and
	 * local field count.
	 */
	protected RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RecyclerBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerBinding5, root, attachToRoot, component);
	}

	@NonNull
	public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Null root and false attach return the new tree without a parent.
		return (RecyclerBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerBinding5, null, false, component);
	}

	public static RecyclerBinding5 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerBinding5 bind(@NonNull View view,
			@Nullable Object component) {
		// The view should be the root of a recyclerBinding5 tree, because the cast relies on the
		// library choosing this binding type for that id.
		return (RecyclerBinding5)ViewDataBinding.bind(component, view, AppResources.LayoutIds.recyclerBinding5);
	}
}
