/*
 * Pairs the label and value TextViews of the LABEL_VALUE layout in one binding object. Callers
 * either inflate the layout or bind a view already built from it, and every overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, supplying
 * DataBindingUtil's default component when none is given.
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

/**
 * The helpers return the library's concrete subclass; this class only defines the two view fields.
 */
public abstract class LabelValueBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Both text views are kept exactly as passed after the base constructor has run.
     */
    protected LabelValueBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static LabelValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Lands in the two-argument inflate below, so the row is created without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which is null unless one was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelValueBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // A non-null root gives the row its layout parameters, and attachToRoot true also adds it
        // to root; the cast throws if the id yields another binding type.
        return (LabelValueBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.LABEL_VALUE, root, attachToRoot, bindingComponent);
    }

    public static LabelValueBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the label-value layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class built over the view, then the cast narrows it.
        return (LabelValueBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.LABEL_VALUE);
    }

    @Deprecated
    @NonNull
    public static LabelValueBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Null root and false attachToRoot leave the row detached.
        return (LabelValueBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.LABEL_VALUE, null, false, bindingComponent
        );
    }
}
