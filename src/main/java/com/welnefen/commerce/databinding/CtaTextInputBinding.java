/*
 * Holds direct references to the seven views of the cta_text_input layout: a CtaButton, a
 * TextInputEditText inside a CustomizableTextInputLayout, a ProgressBar and three TextViews. It
 * also offers static ways to create or attach the binding. The non-deprecated inflate and bind
 * overloads add the default component from DataBindingUtil. They then call deprecated overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal or bind. Subclasses supply the views
 * through the protected constructor, which stores each in a public final field, so the references
 * cannot change after construction.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CtaTextInputBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final CtaButton ctaButton;
    @androidx.annotation.NonNull
    public final TextInputEditText textInput;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final CustomizableTextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final TextView primaryText;
    @androidx.annotation.NonNull
    public final TextView secondaryText;
    @androidx.annotation.NonNull
    public final TextView tertiaryText;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * subclass tracks; the view arguments must follow the parameter order exactly, since all but
     * the input layout share types with their neighbours.
     */
    protected CtaTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CtaButton ctaButton, TextInputEditText textInput, ProgressBar progressBar
        , CustomizableTextInputLayout inputLayout, TextView primaryText, TextView secondaryText
        , TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.textInput = textInput;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @androidx.annotation.NonNull
    public static CtaTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CtaTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding built for that view; its
        // generic return type lets this line skip the cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_text_input, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CtaTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the new view gets no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CtaTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is left detached for the caller to
    // add.
    return (CtaTextInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.cta_text_input, null, false, component);
    }

    public static CtaTextInputBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to a view that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaTextInputBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells bind which binding class to build for the given view.
        return (CtaTextInputBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.cta_text_input);
    }
}
