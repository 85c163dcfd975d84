/*
 * Declares the abstract binding for the map_fragment layout, which exposes a single MapView field.
 * Its static bind and inflate overloads either use the default component from DataBindingUtil or
 * accept an explicit component. They then call ViewDataBinding's bind or inflateInternal with the
 * map_fragment layout id and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MapView mapView;

    /**
     * The localFieldCount is passed on unchanged to ViewDataBinding; subclasses decide how many
     * fields they observe.
     */
    protected MapFragmentBinding(Object bindingComponent, View view, int localFieldCount, MapView mapView) {
        super(bindingComponent, view, localFieldCount);
        this.mapView = mapView;
    }

    public static MapFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the two-argument bind with the component that DataBindingUtil has
        // registered as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Creates the binding for an already inflated view by looking up the layout id
        // map_fragment and casting the result.
        return (MapFragmentBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.map_fragment);
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent still supplies the root's layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates map_fragment and binds the new view in one call. When attachToParent is true,
        // the inflated root is added to parent.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.map_fragment, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and false mean that the root is neither attached nor given layout params
        // from a parent.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.map_fragment, null, false, bindingComponent);
    }
}
