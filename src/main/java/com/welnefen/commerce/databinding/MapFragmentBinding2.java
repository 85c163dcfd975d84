/*
 * Declares the typed holder for a layout made of a FrameLayout around a MapLibre MapView, with
 * static factories that inflate or bind that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or bind with the map_view_frame layout id and cast the result to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

import org.maplibre.android.maps.MapView;

public abstract class MapFragmentBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final MapView mapView;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its observer slots from
     * it.
     */
    protected MapFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , MapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.mapView = mapView;
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root as well as sized against
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MapFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, through the component overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MapFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class that belongs to this
        // layout id.
        return ((MapFragmentBinding2)inflateInternal(inflater, AppResources.LayoutIds.map_view_frame, root, attachToRoot, bindingComponent));
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MapFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and false, no parent layout params are applied and the view stays
        // detached.
        return ((MapFragmentBinding2)inflateInternal(inflater, AppResources.LayoutIds.map_view_frame, null, false, bindingComponent));
    }

    public static MapFragmentBinding2 bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from map_view_frame.
        return (MapFragmentBinding2)bind(bindingComponent, view, AppResources.LayoutIds.map_view_frame);
    }
}
