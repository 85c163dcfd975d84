/*
 * Holds a typed reference to the single RecyclerView of a list layout. Static factories inflate
 * that layout or bind an existing view to it, and the non-deprecated overloads forward
 * DataBindingUtil's default component.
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

import com.welnefen.commerce.AppResources;

public abstract class RecyclerListBinding9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the one view reference after the base class records the component, root and local
     * field count.
     */
    protected RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the recycler list layout id and returns the binding typed as this class.
        return ViewDataBinding.<RecyclerListBinding9>inflateInternal(inflater, AppResources.LayoutIds.recyclerListLayout, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add.
        return ViewDataBinding.<RecyclerListBinding9>inflateInternal(inflater, AppResources.LayoutIds.recyclerListLayout, null, false, component);
    }

    /**
     * Binds a view already inflated from the list layout rather than inflating a new one.
     */
    public static RecyclerListBinding9 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding9 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the recycler list layout id and casts it to this type.
        return (RecyclerListBinding9)bind(component, view, AppResources.LayoutIds.recyclerListLayout);
    }
}
