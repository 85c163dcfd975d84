/*
 * Gives typed access to an icon and a title inside one inflated
 * R.layout.dc_car_wash_faq_points_item. Factories without a component substitute
 * DataBindingUtil.getDefaultComponent(). They then reach ViewDataBinding.inflateInternal to create
 * views, or ViewDataBinding.bind to wrap existing ones, and the result is cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Icon and title views of R.layout.dc_car_wash_faq_points_item. Every inflate and bind here uses that layout id.
 */
abstract public class ImageTextBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;


    /**
     * Forwards the component, the root and the local-field count to the base class, then sets icon
     * and title, the only assignments these final fields get.
     */
    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }


    /**
     * No parent is passed, so the root comes back detached with its layout_ attributes unresolved.
     */
    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToParent true adds the tree to parent immediately; false with a non-null parent uses
     * the parent only for layout params.
     */
    @Deprecated
    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.dc_car_wash_faq_points_item, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.dc_car_wash_faq_points_item, null, false, component));
    }


    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Uses the default component. The view must be the root of an R.layout.dc_car_wash_faq_points_item inflation.
     */
    public static ImageTextBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Explicit-component form; the non-deprecated bind(View) still routes through it.
     */
    @Deprecated
    public static ImageTextBinding4 bind(@NonNull View view, @Nullable Object component) {
        return (ImageTextBinding4) ViewDataBinding.bind(component, view, R.layout.dc_car_wash_faq_points_item);
    }
}
