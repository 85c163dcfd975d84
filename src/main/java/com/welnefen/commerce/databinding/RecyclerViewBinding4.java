/*
 * Gives callers a layout whose single named view is a recycler view, kept in a public final field.
 * Instances come from the inflate or bind overloads. The plain forms pass DataBindingUtil's
 * default component to the deprecated forms, which inflate or bind against one layout id and cast
 * the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observed-field
     * tracking from it.
     */
    protected RecyclerViewBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (RecyclerViewBinding4) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recyclerList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerViewBinding4) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.recyclerList, null, false, component);
    }

    public static RecyclerViewBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from the same layout, so no new inflation happens.
        return (RecyclerViewBinding4)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.recyclerList);
    }

}
