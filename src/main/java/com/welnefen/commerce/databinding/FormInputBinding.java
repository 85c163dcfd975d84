/*
 * Exposes the views of R.layout.fragment_change_email as final fields. Instances come only from
 * the static factories: the inflate forms inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind forms attach to a tree already built from it. Each
 * form without a component argument substitutes DataBindingUtil.getDefaultComponent() and then
 * delegates to its deprecated counterpart. The returned ViewDataBinding is narrowed to this type
 * by a cast keyed to the same layout id.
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
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Handles for R.layout.fragment_change_email: the input field and its CustomizableTextInputLayout, message,
 * helper and error texts, submit button, checkbox, progress bar, three rows and the scroll
 * container.
 */
abstract public class FormInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final TextView errorText;
    /**
     * Typed as CustomizableTextInputLayout, so callers reach that class's methods without a cast.
     */
    @NonNull
    public final CustomizableTextInputLayout inputLayout;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final ProgressBar progressBar;


    /**
     * Forwards the component, the root and the local-field count to ViewDataBinding, then assigns
     * the twelve handles in parameter order. Three TextView and three LinearLayout parameters
     * share types, so messageText, errorText and helperText, or the three rows, could be swapped
     * without a compile error.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, LinearLayout buttonRow, Button submitButton, ScrollView scrollContainer, TextInputEditText inputField, CheckBox rememberCheckBox, LinearLayout actionRow, LinearLayout footerRow, TextView errorText, CustomizableTextInputLayout inputLayout, TextView helperText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.buttonRow = buttonRow;
        this.submitButton = submitButton;
        this.scrollContainer = scrollContainer;
        this.inputField = inputField;
        this.rememberCheckBox = rememberCheckBox;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.progressBar = progressBar;
    }


    /**
     * Delegates with the default component. Since no parent is given, the root's layout_
     * attributes are not applied and the view is not attached.
     */
    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToParent true adds the inflated tree to parent at once; false with a non-null parent
     * only borrows its layout params.
     */
    @Deprecated
    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FormInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_email, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FormInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_email, null, false, component));
    }


    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps an existing view tree instead of inflating a new one, with the default component taken
     * from DataBindingUtil.
     */
    public static FormInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast assumes the view was inflated from R.layout.fragment_change_email.
     */
    @Deprecated
    public static FormInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormInputBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_email);
    }
}
