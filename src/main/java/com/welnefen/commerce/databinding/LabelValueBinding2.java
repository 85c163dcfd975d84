/*
 * Holds the label and value text views of the label_value layout and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class LabelValueBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;

    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    /**
     * Both text views are passed in by the concrete subclass after it has found them; the base
     * constructor records the field count.
     */
    protected LabelValueBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static LabelValueBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LabelValueBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LabelValueBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the returned root is not added to root, and the parent only
        // provides layout parameters.
        return (LabelValueBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.label_value, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LabelValueBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (LabelValueBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.label_value, null, false, component);
    }

    public static LabelValueBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelValueBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from the label_value layout.
        return (LabelValueBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.label_value);
    }
}
