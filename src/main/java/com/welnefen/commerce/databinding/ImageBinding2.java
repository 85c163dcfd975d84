/*
 * Wraps R.layout.dc_fountain_club so its single ImageView is reachable as a field. Inflate
 * overloads missing a component pass DataBindingUtil.getDefaultComponent() on, and all inflation
 * reaches ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an already
 * inflated tree instead.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Single-view binding for R.layout.dc_fountain_club. icon is the only handle and is never null.
 */
abstract public class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;


    /**
     * The base constructor runs first with the component, the root and the local-field count; icon
     * is then set once.
     */
    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }


    @NonNull
    public static ImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Both parent and attachToParent pass straight to the inflater. A null parent leaves the
     * root's layout_ attributes unapplied.
     */
    @Deprecated
    @NonNull
    public static ImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dc_fountain_club, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static ImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dc_fountain_club, null, false, component));
    }


    @NonNull
    public static ImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static ImageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast assumes the view came from R.layout.dc_fountain_club.
     */
    @Deprecated
    public static ImageBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ImageBinding2) ViewDataBinding.bind(component, view, R.layout.dc_fountain_club);
    }
}
