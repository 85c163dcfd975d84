/*
 * Wraps the single ShapeableImageView of the shapeable_image layout, and provides static factories
 * that inflate the layout or attach to a root inflated from it. The plain factories add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * shapeable_image id to ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ShapeableImageView containerImage;

    /**
     * The image view is the only view reference; the component and the field count go to
     * ViewDataBinding unchanged.
     */
    protected ShapeableImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView containerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerImage = containerImage;
    }

    public static ShapeableImageBinding bind(@androidx.annotation.NonNull View view) {
        // The default component may be null and is passed through unchecked.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeableImageBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // component may be null. The cast holds only for a root inflated from shapeable_image.
        return (ShapeableImageBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.shapeable_image);
    }

    @androidx.annotation.NonNull
    public static ShapeableImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // inflate inherits the null parent and false attach flag of inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShapeableImageBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded as is: true adds the root to parent, while false uses a
        // non-null parent only for LayoutParams.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShapeableImageBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (ShapeableImageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.shapeable_image, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShapeableImageBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false attach returns the root detached, without its XML layout_
        // attributes applied.
        return (ShapeableImageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.shapeable_image, null, false, component);
    }
}
