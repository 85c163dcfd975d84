/*
 * Holds a single TextView from the layout named by AppResources.LayoutIds.singleText, along with
 * the static factories that create this binding. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those call
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this class.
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

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Set once after ViewDataBinding receives the component, root view and local field count;
     * reachable only from a subclass.
     */
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static SingleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for the view is not a
        // SingleTextBinding.
        return (SingleTextBinding)bind(component, view, AppResources.LayoutIds.singleText);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SingleTextBinding)inflateInternal(inflater, AppResources.LayoutIds.singleText, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a view with no parent.
        return (SingleTextBinding)inflateInternal(inflater, AppResources.LayoutIds.singleText, null, false, component);
    }
}
