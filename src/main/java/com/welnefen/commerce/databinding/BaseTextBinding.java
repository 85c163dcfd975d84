/*
 * Base binding type for the baseText layout. It holds six view references, two plain views and
 * four TextViews, which a subclass passes in once the view tree has been mapped. It also offers
 * static factories: the inflate overloads all end in ViewDataBinding.inflateInternal with the
 * baseText layout id, and the bind overloads in ViewDataBinding.bind. Overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnefen.commerce.AppResources;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The six view fields are final and set only in the constructor, so they refer to the same
     * views for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final View guideView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final TextView valueView;
    @androidx.annotation.NonNull
    public final TextView captionView;

    protected BaseTextBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View dividerView,
        View guideView,
        TextView titleView,
        TextView subtitleView,
        TextView valueView,
        TextView captionView
    ) {
        // The base class must receive the component, root and field count before the view fields
        // are assigned below.
        super(_bindingComponent,
            _root,
            _localFieldCount
        );
        this.dividerView = dividerView;
        this.guideView = guideView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.captionView = captionView;
    }
    @androidx.annotation.NonNull
    public static BaseTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached (root null, attachToRoot false), so no
        // parent layout params are applied to its root view.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding created for baseText is this type or a subclass of it;
        // otherwise a ClassCastException is thrown here.
        return (BaseTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.baseText, null, false, component);
    }

    @androidx.annotation.NonNull
    public static BaseTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies layout params for the inflated root, and with attachToRoot true it also
        // receives the inflated view as a child.
        return (BaseTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.baseText, root, attachToRoot, component);
    }

    public static BaseTextBinding bind(@androidx.annotation.NonNull View view) {
    // Meant for a view that was already inflated from the baseText layout; the default component
    // is looked up on every call.
    return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (BaseTextBinding)androidx.databinding.ViewDataBinding.bind(component, view, AppResources.LayoutIds.baseText);
    }
}
