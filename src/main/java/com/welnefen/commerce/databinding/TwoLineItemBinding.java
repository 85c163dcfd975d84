/*
 * Declares the abstract binding for the inbox_list_item layout, exposing a title and a subtitle
 * text view as final fields. The inflate overloads reach inflateInternal with that layout id, and
 * the bind overloads wrap a view that is already inflated. Overloads without a binding component
 * use DataBindingUtil's default one. A concrete subclass hands the two views to the protected
 * constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnefen.commerce.R;

public abstract class TwoLineItemBinding extends androidx.databinding.ViewDataBinding {

    protected TwoLineItemBinding(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.TextView titleText, android.widget.TextView subtitleText
    ) {
        // localFieldCount is the number of observed fields the concrete subclass watches; the two
        // views are stored after the superclass is set up.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    @androidx.annotation.NonNull
    public static TwoLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; with false, as is usual for list rows, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TwoLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TwoLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the row's root layout parameters are not resolved, and the caller must
        // attach the view itself.
        return (TwoLineItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.inbox_list_item, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TwoLineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TwoLineItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.inbox_list_item, root, attachToRoot, bindingComponent);
    }

    public static TwoLineItemBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component; the view must come from inbox_list_item for the cast to
        // hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoLineItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (TwoLineItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.inbox_list_item);
    }

    public final @androidx.annotation.NonNull
    android.widget.TextView titleText;

    public final @androidx.annotation.NonNull
    android.widget.TextView subtitleText;

}
