/*
 * Exposes fifteen views of one layout as final fields: a scroll view, three linear layouts, an
 * input field with its CustomizableTextInputLayout, a checkbox, two buttons, a progress bar and
 * five text views. The static methods are thin routes into the data binding library. Inflate
 * variants create the view tree from AppResources.LayoutIds.formScroll2, bind variants attach to
 * an existing one, and both cast the library's result to this type. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() along.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormScrollBinding2 extends ViewDataBinding {
	@NonNull
	public final TextView headerText;
	@NonNull
	public final LinearLayout formLayout;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final TextInputEditText inputField;
	@NonNull
	public final CustomizableTextInputLayout inputLayout;
	@NonNull
	public final TextView label;
	@NonNull
	public final LinearLayout rowLayout;
	@NonNull
	public final TextView text1;
	@NonNull
	public final TextView text2;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final ProgressBar loadingBar;
	@NonNull
	public final Button cancelButton;
	@NonNull
	public final TextView statusText;

	/**
	 * All fifteen views are passed in the same order as the fields are declared, and each is
	 * stored once. The base constructor runs first with the component, root view and local field
	 * count.
	 */
	protected FormScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			TextView headerText, LinearLayout formLayout, Button submitButton, ScrollView scrollView,
			CheckBox checkBox, TextInputEditText inputField, CustomizableTextInputLayout inputLayout,
			TextView label, LinearLayout rowLayout, TextView text1, TextView text2,
			LinearLayout footerLayout, ProgressBar loadingBar, Button cancelButton, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerText = headerText;
		this.formLayout = formLayout;
		this.submitButton = submitButton;
		this.scrollView = scrollView;
		this.checkBox = checkBox;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
		this.label = label;
		this.rowLayout = rowLayout;
		this.text1 = text1;
		this.text2 = text2;
		this.footerLayout = footerLayout;
		this.loadingBar = loadingBar;
		this.cancelButton = cancelButton;
		this.statusText = statusText;
	}

	public static FormScrollBinding2 bind(@NonNull View view) {
		// The view should be the root of a tree inflated from formScroll2, since the library
		// chooses the binding type by that layout id.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FormScrollBinding2 bind(@NonNull View view,
			@Nullable Object component) {
		return (FormScrollBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.formScroll2);
	}

	@NonNull
	public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form, so both paths end in inflateInternal with the same
		// layout id.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FormScrollBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.formScroll2, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Behaves like the root-and-attach form called with null and false, so the tree is built
		// without a parent.
		return (FormScrollBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.formScroll2, null, false, component);
	}
}
