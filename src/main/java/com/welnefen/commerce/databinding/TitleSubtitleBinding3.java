/*
 * Exposes the title and subtitle text views of the title_subtitle layout and the static factories
 * that create a binding for it, either by inflating the layout or by binding a view already
 * inflated from it. Every overload that lacks a component supplies DataBindingUtil's default
 * component before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TitleSubtitleBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The concrete subclass passes in views it has already found, and the field count goes to the
     * base class.
     */
    protected TitleSubtitleBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static TitleSubtitleBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TitleSubtitleBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleSubtitleBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root is used only for
        // layout parameters.
        return (TitleSubtitleBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_subtitle, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleSubtitleBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TitleSubtitleBinding3) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_subtitle, null, false, component);
    }

    public static TitleSubtitleBinding3 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleSubtitleBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view is the root of a title_subtitle layout.
        return (TitleSubtitleBinding3) ViewDataBinding.bind(component, view, AppResources.LayoutIds.title_subtitle);
    }
}
