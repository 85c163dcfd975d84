/*
 * Pairs an ImageView with a ProgressBar from the layout named by
 * AppResources.LayoutIds.imageProgress. Factories produce this binding by inflating that layout or
 * by binding to a view already built from it. Each public factory either passes
 * DataBindingUtil.getDefaultComponent() to a sibling overload or calls ViewDataBinding.bind or
 * inflateInternal with the layout id and casts the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ImageProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Callable only from a subclass; it stores both views once, after handing the component, root
     * view and local field count to ViewDataBinding.
     */
    protected ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public static ImageProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding made for the view is an ImageProgressBinding;
        // otherwise ClassCastException is thrown.
        return (ImageProgressBinding)bind(component, view, AppResources.LayoutIds.imageProgress);
    }

    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageProgressBinding)inflateInternal(inflater, AppResources.LayoutIds.imageProgress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated view unattached.
        return (ImageProgressBinding)inflateInternal(inflater, AppResources.LayoutIds.imageProgress, null, false, component);
    }
}
