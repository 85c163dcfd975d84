/*
 * Gives typed access to one button and two text views of a single layout through final fields.
 * Every factory ends in one of two library calls: inflateInternal builds a new view tree from the
 * layout id, and ViewDataBinding.bind wraps a tree that already exists. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ButtonTextsBinding extends ViewDataBinding {
	@NonNull
	public final Button button;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;

	/**
	 * The views are passed in already found in the tree under _root. _localFieldCount goes
	 * straight to the base class, which uses it as its number of observed local fields.
	 */
	protected ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button button, TextView firstText, TextView secondText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	public static ButtonTextsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ButtonTextsBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only when the view was inflated from the buttonTexts layout id, because
		// the library picks the binding type from that id.
		return (ButtonTextsBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.buttonTexts);
	}

	@NonNull
	public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ButtonTextsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.buttonTexts, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Null root and false attach give a tree with no parent, so the caller must add it to a
		// container itself.
		return (ButtonTextsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.buttonTexts, null, false, component);
	}
}
