/*
 * Wraps the one TextView of the MESSAGE_TEXT layout so callers can reach it through a typed field.
 * Instances are made by inflating the layout or binding a view already built from it; the short
 * overloads add DataBindingUtil's default component, and all paths end in a ViewDataBinding helper
 * whose result is cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Instances are the library's subclass for the layout, returned by the helpers below.
 */
public abstract class MessageTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    /**
     * The message view is stored as passed, after the base class records component, root and slot
     * count.
     */
    protected MessageTextBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument inflate, producing a view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // The default component passed on may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // With a non-null root the view takes its layout parameters, and attachToRoot true also
        // adds it; a mismatched binding class makes the cast throw.
        return (MessageTextBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.MESSAGE_TEXT, root, attachToRoot, bindingComponent);
    }

    public static MessageTextBinding bind(@NonNull View view) {
        // Binds an existing message view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id determines the binding class created over the view.
        return (MessageTextBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.MESSAGE_TEXT);
    }

    @Deprecated
    @NonNull
    public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Detached inflation with null root and attachToRoot false.
        return (MessageTextBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.MESSAGE_TEXT, null, false, bindingComponent
        );
    }
}
