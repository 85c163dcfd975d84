/*
 * Gives typed access to the single ImageView of the image layout. Static inflate and bind methods
 * pass that layout id to ViewDataBinding, which creates the concrete binding. Methods without a
 * component argument fill in DataBindingUtil's default component before calling the deprecated
 * overloads.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * The class is abstract, so each instance is a subclass object holding the one final image field,
 * which is set in the constructor.
 */
public abstract class ImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;
    // binding inflate methods

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image, null, false, _bindingComponent);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Adds the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image, root, attachToRoot, _bindingComponent);
    }

    public static ImageBinding bind(@NonNull View view) {
        // Wraps an image view already inflated from that layout. The result has no @NonNull
        // annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ImageBinding) ViewDataBinding.bind(_bindingComponent, view, AppResources.LayoutIds.image);
    }
}
