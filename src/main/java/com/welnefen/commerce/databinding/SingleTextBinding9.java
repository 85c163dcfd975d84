/*
 * Exposes the single TextView of the SINGLE_TEXT_9 layout as labelText. bind wraps a view that is
 * already inflated and inflate builds a new one; both paths supply DataBindingUtil's default
 * component and go through the deprecated component-taking methods, which call the inherited bind
 * or inflateInternal and cast the result.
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

public abstract class SingleTextBinding9 extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    /**
     * root here is the binding's root view, passed to the base class; label is the TextView stored
     * in labelText.
     */
    protected SingleTextBinding9(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = label;
    }

    public static SingleTextBinding9 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding9 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes SINGLE_TEXT_9 maps to this class in the generated mapper.
        return (SingleTextBinding9) bind(component, view, AppResources.LayoutIds.SINGLE_TEXT_9);
    }
    @NonNull
    public static SingleTextBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding9 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding9 inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        // attached true adds the inflated tree to root; false returns it detached, with root at
        // most lending layout parameters.
        return (SingleTextBinding9) inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_9, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding9 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SingleTextBinding9) inflateInternal(inflater, AppResources.LayoutIds.SINGLE_TEXT_9, null, false, component);
    }
}
