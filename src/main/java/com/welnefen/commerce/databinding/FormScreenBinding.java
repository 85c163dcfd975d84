/*
 * Gives typed access to the nine views of the fragment_checkout_guest_form layout, and builds that
 * holder by inflating the layout or by binding a view already inflated from it. Every public
 * factory ends in one of two calls keyed by that layout id: inflateInternal for new views, or the
 * inherited bind for existing ones. The convenience overloads only add DataBindingUtil's default
 * component. A change to how the binding is made therefore belongs in the deprecated overloads
 * that do the work.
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

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Typed holder for the views of R.layout.fragment_checkout_guest_form. The fields are final and set only by the
 * constructor.
 */
public abstract class FormScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final CtaButton primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final CheckBox acceptCheckBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CheckBox optInCheckBox;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores each
     * view. titleText and footerText share a type, as do the two CheckBoxes, so a subclass that
     * passes them out of this order still compiles but fills the wrong fields.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CtaButton primaryButton, Button secondaryButton,
        CheckBox acceptCheckBox, LinearLayout contentLayout, ScrollView scrollView,
        CheckBox optInCheckBox, TextView footerText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.acceptCheckBox = acceptCheckBox;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.optInCheckBox = optInCheckBox;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is true, the inflated views are also added to root.
        // The binding still wraps the layout's own root view.
        return ViewDataBinding.<FormScreenBinding>inflateInternal(inflater, R.layout.fragment_checkout_guest_form, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormScreenBinding>inflateInternal(inflater, R.layout.fragment_checkout_guest_form, null, false, component);
    }

    public static FormScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_checkout_guest_form inflation, because the
        // lookup is keyed by that layout id.
        return (FormScreenBinding)bind(component, view, R.layout.fragment_checkout_guest_form);
    }
}
