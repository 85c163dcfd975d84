/*
 * Wraps the CONSTRAINT_IMAGE_TEXT layout, exposing its ConstraintLayout, ImageView and TextView as
 * final fields. The class is abstract, so instances come from the static factories. Inflate builds
 * a new hierarchy from the layout id, bind attaches to one already inflated, and both cast the
 * library's result to this type. Each non-deprecated overload is a thin wrapper that supplies the
 * default binding component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent; the two-argument overload it calls passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConstraintImageTextBinding)inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_IMAGE_TEXT, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConstraintImageTextBinding)inflateInternal(inflater, AppResources.LayoutIds.CONSTRAINT_IMAGE_TEXT, null, false, component);
    }

    /**
     * Suits a view inflated earlier from the same layout; the binding then wraps those existing
     * views rather than creating new ones.
     */
    public static ConstraintImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintImageTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConstraintImageTextBinding)bind(component, view, AppResources.LayoutIds.CONSTRAINT_IMAGE_TEXT);
    }
}
