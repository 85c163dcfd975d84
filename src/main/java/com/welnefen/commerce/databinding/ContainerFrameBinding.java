/*
 * Gives typed access to the single FrameLayout in fragment_profile_switcher. The static methods
 * either inflate that layout or bind a view that already exists. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which do the work through ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binding for R.layout.fragment_profile_switcher. It exposes a single FrameLayout, set once in the
 * constructor.
 */
public abstract class ContainerFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrame;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected ContainerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
    }

    /**
     * Falls back to the default binding component. The cast in the two-argument overload requires
     * a view from fragment_profile_switcher.
     */
    public static ContainerFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload, so a caller never has to supply a component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // A null component is accepted here; the one-argument overload passes whatever
        // DataBindingUtil currently holds as its default.
        return (ContainerFrameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_switcher);
    }

    @Deprecated
    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the root is attached to parent now or only sized against it.
        return (ContainerFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_switcher, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the root is neither attached nor given parent
        // layout params; the caller must add it to a parent later.
        return (ContainerFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_switcher, null, false, component);
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
