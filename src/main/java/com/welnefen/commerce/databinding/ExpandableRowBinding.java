/*
 * Declares the typed view fields of the expandable_row layout and the static factories that
 * produce a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads go through ViewDataBinding.bind for a view that is already
 * inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent. The concrete subclass comes from the data binding library's
 * mapping for the layout id, and the result is cast to this type.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.ExpandableTextView;

public abstract class ExpandableRowBinding extends ViewDataBinding  {

    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExpandableTextView descriptionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button submitButton;

    /**
     * The base class gets the component, the root and the local field count first. The eight views
     * are stored in final fields only after that call returns.
     */
    protected ExpandableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionButton
        , View divider
        , View spacer
        , TextView titleText
        , ExpandableTextView descriptionText
        , TextView subtitleText
        , TextView priceText
        , Button submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.submitButton = submitButton;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and when attachToRoot is true the
        // new view is added to it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchecked, and null is allowed by the annotation.
        return ViewDataBinding.<ExpandableRowBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.expandable_row, root, attachToRoot, component);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and gets no layout
        // params from a container.
        return ViewDataBinding.<ExpandableRowBinding>inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.expandable_row, null, false, component);
    }

    public static ExpandableRowBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from expandable_row; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by the expandable_row layout id and cast to this abstract type.
        return (ExpandableRowBinding) ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.expandable_row);
    }

}
