/*
 * Wraps a SINGLE_TEXT layout that exposes one TextView as a final field. The inflate overloads
 * create the view tree and the bind overloads attach to an existing tree. Every route ends in a
 * cast of the library result, keyed by the same layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class SingleTextBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Stores the only view reference; the remaining constructor arguments go straight to the base
     * class.
     */
    protected SingleTextBinding6(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers that have a parent use this form. A null root with false behaves like the
     * one-argument overload.
     */
    @NonNull
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SingleTextBinding6)inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SingleTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SingleTextBinding6)inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT, null, false, component);
    }

    public static SingleTextBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is allowed; it is what the public bind passes when no default has been set.
     */
    @Deprecated
    public static SingleTextBinding6 bind(@NonNull View view, @Nullable Object component) {
        return (SingleTextBinding6)bind(component, view, AppResources.LayoutIds.SINGLE_TEXT);
    }
}
