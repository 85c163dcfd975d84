package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.gms.maps.MapView;

/**
 * Abstract base for the map_fragment layout that exposes its MapView.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MapView mapView;

    protected MapFragmentBinding(Object bindingComponent, View view, int localFieldCount, MapView mapView) {
        super(bindingComponent, view, localFieldCount);
        this.mapView = mapView;
    }

    public static MapFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component registered with DataBindingUtil, which is null unless one was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from map_fragment, because the result is cast to this class.
        return (MapFragmentBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.map_fragment);
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup still supplies the root's layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.map_fragment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MapFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given, so layout params declared on the root are not applied until it is
        // added to a parent.
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.map_fragment, null, false, bindingComponent);
    }
}
