/*
 * Gives typed access to the two text views of the dual_text layout through the androidx data
 * binding library. Every static factory ends in either ViewDataBinding.inflateInternal, which
 * inflates the layout, or ViewDataBinding.bind, which wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * library builds the concrete subclass and passes the looked-up views to the protected
 * constructor, which keeps them in final fields for callers to read.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class DualTextBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView primaryText;
    @androidx.annotation.NonNull
    public final TextView secondaryText;

    /**
     * Views arrive in the order primaryText, then secondaryText. Both are TextViews, so swapping
     * the two arguments would still compile but would point each field at the other view.
     */
    protected DualTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @androidx.annotation.NonNull
    public static DualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument overload, so this path reaches inflateInternal with the
        // same layout id as every other inflate path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and attachToRoot
        // false. The returned root is therefore not added to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DualTextBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.dual_text, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DualTextBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.dual_text, root, attachToRoot, component);
    }

    public static DualTextBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualTextBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library built a DualTextBinding2 for dual_text. A binding of any
        // other class would throw ClassCastException here.
        return (DualTextBinding2) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.dual_text);
    }
}
