/*
 * Wraps the layout named by AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR, exposing
 * a FrameLayout and an OrderSummaryBinding2 as final fields. Instances come from static factories:
 * bind attaches to an existing view of that layout and inflate builds a new one. Both pass the
 * layout id to a ViewDataBinding helper and cast what it returns. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Binding for the fragment_occasion_selector layout. contentBinding is a nested binding, not a View.
 */
public abstract class FrameContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final OrderSummaryBinding2 contentBinding;

    /**
     * Both references are fixed at construction; ViewDataBinding is set up first with the
     * component, root and local field count.
     */
    protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerLayout, OrderSummaryBinding2 contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentBinding = contentBinding;
    }

    public static FrameContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for the view is of another
        // class.
        return (FrameContentBinding)bind(component, view, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR);
    }

    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false with a non-null root borrows
        // root's layout parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrameContentBinding)inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FrameContentBinding)inflateInternal(inflater, AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR, null, false, component);
    }
}
