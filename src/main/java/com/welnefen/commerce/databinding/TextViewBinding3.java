/*
 * Holds a typed reference to the single TextView of a one-text layout. Static factories inflate
 * that layout or bind an existing view to it, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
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

public abstract class TextViewBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Stores the only view reference after the base class takes the component, root and local
     * field count.
     */
    protected TextViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the single text layout id, and the cast result is typed as this class.
        return ViewDataBinding.<TextViewBinding3>inflateInternal(inflater, AppResources.LayoutIds.singleTextLayout, root, attachToRoot, component);
    }

    @NonNull
    public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned view itself.
        return ViewDataBinding.<TextViewBinding3>inflateInternal(inflater, AppResources.LayoutIds.singleTextLayout, null, false, component);
    }

    public static TextViewBinding3 bind(@NonNull View view) {
        // Binds a view already inflated from the single text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id and casts it to this type.
        return (TextViewBinding3)bind(component, view, AppResources.LayoutIds.singleTextLayout);
    }
}
