/*
 * Declares the abstract binding for the my_profile_menu_title layout, which exposes a single text
 * view, messageText. Every inflate and bind overload hands that layout id to the library, and the
 * shorter forms fill in DataBindingUtil's default component. A concrete subclass supplies the view
 * through the protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnefen.commerce.R;

public abstract class MessageItemBinding extends androidx.databinding.ViewDataBinding {

    protected MessageItemBinding(Object bindingComponent, View root
            , int localFieldCount
            , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }


    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (MessageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_profile_menu_title, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MessageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_profile_menu_title, root, attachToRoot, bindingComponent);
    }

    public static MessageItemBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from my_profile_menu_title; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id must match the view's layout for the cast to this type to hold.
        return (MessageItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.my_profile_menu_title);
    }

    public final @androidx.annotation.NonNull
    android.widget.TextView messageText;

}
