/*
 * Gives callers a layout's single text view as a public final field, set in the protected
 * constructor. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants. Those variants inflate or bind against one fixed layout id
 * and cast the result to this type.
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

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Only subclasses construct it; the text view must be non-null, as annotated, and is assigned
     * exactly once.
     */
    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters when given, and attachToRoot decides whether the
        // inflated view is added to it.
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.textItem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.textItem, null, false, component);
    }

    public static TextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view inflated from the same layout rather than inflating a new one.
        return (TextBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.textItem);
    }

}
