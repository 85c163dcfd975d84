/*
 * Exposes the TWO_BUTTON_TEXT layout's primary and secondary Buttons and its TextView through
 * final fields. Callers create it with inflate, which builds fresh views, or with bind, which
 * wraps views already present. Every overload ends at the same layout id with a cast to this type.
 * The public overloads fill in the default binding component before handing off to the deprecated
 * forms.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class TwoButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView textView;

    /**
     * Both buttons share a type, so swapping these two arguments would swap primary and secondary
     * without any compile error.
     */
    protected TwoButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textView = textView;
    }

    @NonNull
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TwoButtonTextBinding)inflateInternal(inflater, AppResources.LayoutIds.TWO_BUTTON_TEXT, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TwoButtonTextBinding)inflateInternal(inflater, AppResources.LayoutIds.TWO_BUTTON_TEXT, null, false, component);
    }

    /**
     * Uses the default component. Call this on a view already inflated from the layout to avoid
     * inflating it a second time.
     */
    public static TwoButtonTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoButtonTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TwoButtonTextBinding)bind(component, view, AppResources.LayoutIds.TWO_BUTTON_TEXT);
    }
}
