/*
 * Holds typed references to a layout's button and frame layout, which a subclass passes into the
 * protected constructor and which are kept in final fields. The static inflate and bind overloads
 * are the entry points. Each short overload fills in DataBindingUtil's default component and
 * forwards to the overload taking an explicit component, which resolves the layout id through
 * ViewDataBinding and casts the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Both views are stored once and must be non-null, as the field annotations promise;
     * _localFieldCount goes straight to ViewDataBinding for its observed-field bookkeeping.
     */
    protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ButtonFrameBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.buttonFrame, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given layout parameters
        // from a container.
        return (ButtonFrameBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.buttonFrame, null, false, component);
    }

    public static ButtonFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonFrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButtonFrameBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.buttonFrame);
    }

}
