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

    protected ContainerFrameBinding(Object obj, View view, int i2, FrameLayout frameLayout) {
        super(obj, view, i2);
        this.containerFrame = frameLayout;
    }

    /**
     * Falls back to the default binding component. The cast in the two-argument overload requires
     * a view from fragment_profile_switcher.
     */
    public static ContainerFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerFrameBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ContainerFrameBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_profile_switcher);
    }

    @Deprecated
    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the root is attached to viewGroup now or only sized against it.
        return (ContainerFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_switcher, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root gets no parent-derived layout params until the caller
        // adds it.
        return (ContainerFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_switcher, null, false, obj);
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
