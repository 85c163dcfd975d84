/*
 * Wraps the dual_text_item layout with the androidx data binding library and exposes its two text
 * views as final fields. The public inflate and bind overloads form a chain: the short forms add
 * DataBindingUtil.getDefaultComponent() and call the forms that take a component. Those forms pass
 * the dual_text_item layout id to the library, which creates the concrete subclass, finds the
 * views and calls the protected constructor with them.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class DualTextItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView primaryText;
    @androidx.annotation.NonNull
    public final TextView secondaryText;

    /**
     * The two TextView parameters are stored by position. The caller must supply primaryText
     * before secondaryText, because the types cannot catch a mix-up.
     */
    protected DualTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @androidx.annotation.NonNull
    public static DualTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and keeps the caller's parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DualTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters declared on the
        // layout's root. The caller must set them when adding the view to a container.
        return (DualTextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.dual_text_item, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DualTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated hierarchy is added to root
        // during inflation.
        return (DualTextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.dual_text_item, root, attachToRoot, component);
    }

    public static DualTextItemBinding bind(@androidx.annotation.NonNull View view) {
        // Use this overload for a view that was inflated from dual_text_item without data binding,
        // for example one obtained inside an adapter.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualTextItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts whatever binding the library returns for this layout id. A result of another class
        // would raise ClassCastException.
        return (DualTextItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.dual_text_item);
    }
}
