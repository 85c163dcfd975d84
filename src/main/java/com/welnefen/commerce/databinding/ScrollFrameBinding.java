/*
 * Declares the binding type for the translucent_loading_state_root layout and exposes a ScrollView
 * and a FrameLayout as public final fields, which subclasses supply through the protected
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind lookup with that one layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFrameBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
     * it.
     */
    protected ScrollFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScrollFrameBinding>inflateInternal(inflater, com.welnefen.commerce.R.layout.translucent_loading_state_root, null, false, component);
    }

    @NonNull
    public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null so the inflated view can be added to
        // it.
        return ViewDataBinding.<ScrollFrameBinding>inflateInternal(inflater, com.welnefen.commerce.R.layout.translucent_loading_state_root, root, attachToRoot, component);
    }

    public static ScrollFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout id is a ScrollFrameBinding
        // subclass.
        return (ScrollFrameBinding)bind(component, view, com.welnefen.commerce.R.layout.translucent_loading_state_root);
    }
}
