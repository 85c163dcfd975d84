/*
 * Declares the three view fields of the future order curbside card layout and the static factories
 * that inflate the layout or bind an existing view of it. The data binding runtime picks the
 * concrete subclass that fills these fields from the layout id. Each overload without a component
 * falls back to DataBindingUtil's default component, so every path ends at inflateInternal or
 * ViewDataBinding.bind.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class FutureOrderCurbsideCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;

    /**
     * The views arrive already found by the subclass; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected FutureOrderCurbsideCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.list = list;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static FutureOrderCurbsideCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FutureOrderCurbsideCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FutureOrderCurbsideCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type. With attachToRoot true the view is added to root;
        // otherwise root only supplies layout parameters.
        return (FutureOrderCurbsideCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.future_order_curbside_card, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FutureOrderCurbsideCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument call with a null root, so the inflated view gets no layout
        // parameters from a parent.
        return (FutureOrderCurbsideCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.future_order_curbside_card, null, false, component);
    }

    public static FutureOrderCurbsideCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FutureOrderCurbsideCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from this layout.
        return (FutureOrderCurbsideCardBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.future_order_curbside_card);
    }
}
