/*
 * Holds direct references to the six views of the text_image layout: five TextViews and one
 * ImageView. It also offers static ways to create or attach the binding. The non-deprecated
 * inflate and bind overloads add the default component from DataBindingUtil. They then call
 * deprecated overloads, which pass the text_image layout id to ViewDataBinding.inflateInternal or
 * bind. Subclasses provide the views through the protected constructor, which stores each in a
 * public final field.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextImageBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final TextView detailText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; five of the six view arguments are
     * TextViews, so swapping their order would still compile but bind the wrong views.
     */
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView iconImage, TextView labelText
        , TextView valueText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @androidx.annotation.NonNull
    public static TextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding built for it; the generic
        // return type removes the need for a cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_image, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static TextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached for the caller to place.
    return (TextImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.text_image, null, false, component);
    }

    public static TextImageBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to an already inflated view instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextImageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells bind which binding class to build for the view.
        return (TextImageBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.text_image);
    }
}
