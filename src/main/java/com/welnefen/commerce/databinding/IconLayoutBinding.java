/*
 * Binds the single ImageView of the icon layout, either by inflating the ICON_LAYOUT resource or
 * by wrapping a view already inflated from it. Each short overload forwards to a fuller one with
 * DataBindingUtil's default component, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind followed by a cast to this type.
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
 * Exposes the icon view as a final field; the instance itself is a library-built subclass.
 */
public abstract class IconLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    /**
     * The image view is stored as given once the base class has recorded the component, root and
     * slot count.
     */
    protected IconLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    @NonNull
    public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, giving a view with no parent and no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The default component may be null if none was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the view to
        // that root.
        return (IconLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.ICON_LAYOUT, root, attachToRoot, bindingComponent);
    }

    public static IconLayoutBinding bind(@NonNull View view) {
        // Binds over an existing icon view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ClassCastException is thrown here if ICON_LAYOUT maps to some other binding class.
        return (IconLayoutBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.ICON_LAYOUT);
    }

    @Deprecated
    @NonNull
    public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Inflates detached: null root, attachToRoot false.
        return (IconLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.ICON_LAYOUT, null, false, bindingComponent
        );
    }
}
