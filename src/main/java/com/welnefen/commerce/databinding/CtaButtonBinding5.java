/*
 * Gives typed access to a layout built around a CtaButton, with title, message and footer text
 * views, a progress bar, a secondary button and a linear layout. Instances come only from the
 * static factories. These either inflate the layout or wrap an existing tree of it through the
 * data binding library, then cast the result to this type. Calls that leave out the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaButtonBinding5 extends ViewDataBinding {
	@NonNull
	public final CtaButton ctaButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final LinearLayout otpFormFieldLayout;
	@NonNull
	public final TextView messageText;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final TextView footerText;

	/**
	 * Parameter and field names differ in two places: container is stored as otpFormFieldLayout
	 * and progressBar as progress. The parameter order matches the field declaration order.
	 */
	protected CtaButtonBinding5(Object _bindingComponent, View _root, int _localFieldCount,
			CtaButton ctaButton, TextView titleText, LinearLayout container, TextView messageText,
			ProgressBar progressBar, Button secondaryButton, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ctaButton = ctaButton;
		this.titleText = titleText;
		this.otpFormFieldLayout = container;
		this.messageText = messageText;
		this.progress = progressBar;
		this.secondaryButton = secondaryButton;
		this.footerText = footerText;
	}

	@NonNull
	public static CtaButtonBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true, the inflated tree is added to root, which then must not be null.
		// With false, root only supplies the layout parameters for the tree's top view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CtaButtonBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (CtaButtonBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaButtonBinding5, root, attachToRoot, component);
	}

	@NonNull
	public static CtaButtonBinding5 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CtaButtonBinding5 inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Null root and false attach leave the new tree detached, so the caller has to add it to a
		// parent before it can appear on screen.
		return (CtaButtonBinding5)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.ctaButtonBinding5, null, false, component);
	}

	public static CtaButtonBinding5 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CtaButtonBinding5 bind(@NonNull View view,
			@Nullable Object component) {
		return (CtaButtonBinding5)ViewDataBinding.bind(component, view, AppResources.LayoutIds.ctaButtonBinding5);
	}
}
