/*
 * Declares seventeen public view fields for the text_input_form layout and the static factories
 * that inflate that layout or bind a view already inflated from it. A concrete subclass locates
 * the views and passes them to the protected constructor in a fixed order, and each one is kept in
 * a final field. Factories without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TextInputFormBinding3 extends ViewDataBinding {

    /**
     * The field order matches the constructor parameters, and a subclass must pass the views in
     * that same order.
     */
    @androidx.annotation.NonNull
    public final android.view.View spacerView;

    /**
     * The two name fields use the app's own text input layout type, while inputText and phoneInput
     * are Material edit texts.
     */
    @androidx.annotation.NonNull
    public final com.welnefen.commerce.customview.CustomizableTextInputLayout firstNameLayout;

    @androidx.annotation.NonNull
    public final com.welnefen.commerce.customview.CustomizableTextInputLayout lastNameLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView clearImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView errorText;

    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;

    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;

    @androidx.annotation.NonNull
    public final android.widget.TextView helperText;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    /**
     * Seventeen views follow the field count, and each parameter goes to the field of the same
     * name. Because many parameters share a type, such as the four constraint layouts and the five
     * text views, swapping two of them still compiles but binds the wrong view.
     */
    protected TextInputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View spacerView
        , com.welnefen.commerce.customview.CustomizableTextInputLayout firstNameLayout
        , com.welnefen.commerce.customview.CustomizableTextInputLayout lastNameLayout
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , android.widget.TextView titleText
        , android.widget.ImageView clearImage
        , android.widget.TextView errorText
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputEditText inputText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView labelText
        , android.widget.TextView hintText
        , android.widget.TextView helperText
        , com.google.android.material.textfield.TextInputEditText phoneInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignment: no view is inflated, checked or configured here.
        this.spacerView = spacerView;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.iconImage = iconImage;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.clearImage = clearImage;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.helperText = helperText;
        this.phoneInput = phoneInput;
    }

    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and fills in only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (TextInputFormBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_input_form, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Without a parent the inflated root gets no layout parameters, which matters if it is
        // later added to a container by hand.
        return (TextInputFormBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_input_form, null, false, component);
    }

    public static TextInputFormBinding3 bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputFormBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from text_input_form.
        return (TextInputFormBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_input_form);
    }
}
