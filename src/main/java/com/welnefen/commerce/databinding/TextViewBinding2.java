/*
 * Exposes the one TextView of the TEXT_VIEW_2 layout as labelText. Callers either bind an already
 * inflated tree or inflate the layout; the overloads without a component pass DataBindingUtil's
 * default component into the deprecated variants, which call the inherited bind or inflateInternal
 * and cast the result to this class.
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

public abstract class TextViewBinding2 extends ViewDataBinding{

    @NonNull
    public final TextView labelText;

    /**
     * label is stored in the final labelText field; the other three arguments go to the base class
     * unchanged.
     */
    protected TextViewBinding2(Object bindingComponent, View view, int localFieldCount, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = label;
    }

    public static TextViewBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast depends on TEXT_VIEW_2 mapping to TextViewBinding2.
        return (TextViewBinding2) bind(component, view, AppResources.LayoutIds.TEXT_VIEW_2);
    }

    @NonNull
    public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextViewBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextViewBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (TextViewBinding2)inflateInternal(inflater, AppResources.LayoutIds.TEXT_VIEW_2, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static TextViewBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attached false leave the returned tree without a parent.
        return (TextViewBinding2)inflateInternal(inflater, AppResources.LayoutIds.TEXT_VIEW_2, null, false, component);
    }
}
