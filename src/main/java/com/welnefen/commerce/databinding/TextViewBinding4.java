/*
 * Abstract base for bindings of the text_view_item layout, exposing its one TextView. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with the layout id and cast the
 * result.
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

public abstract class TextViewBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * The int goes straight to ViewDataBinding's constructor, where it is the number of locally
     * observed fields.
     */
    protected TextViewBinding4(Object component, View view,
                               int index, TextView textView) {
        super(component, view, index);
        this.textView = textView;
    }
    @NonNull
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a TextViewBinding4 subclass.
        return (TextViewBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_view_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        return (TextViewBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_view_item, null, false, component);
    }
    public static TextViewBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextViewBinding4 bind(@NonNull View view,
                                        @Nullable Object component) {
        // Gets the binding for an already inflated view, using the same layout id as inflate.
        return (TextViewBinding4) ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_view_item);
    }
}
