/*
 * Holds typed references to the views of an expandable detail layout: a CtaButton, title,
 * subtitle, price and date texts, and an ExpandableTextView. Static factories inflate that layout
 * or bind an existing view to it, and every overload resolves through the same layout id. The
 * non-deprecated overloads forward DataBindingUtil's default component.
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
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.ExpandableTextView;

public abstract class ExpandableDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final CtaButton ctaButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ExpandableTextView expandableText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    /**
     * Stores each view once; subclasses must supply them in this order, and the three adjacent
     * TextView parameters would accept a swapped argument without error.
     */
    protected ExpandableDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CtaButton ctaButton, TextView titleText, TextView subtitleText, ExpandableTextView expandableText,
        TextView priceText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.expandableText = expandableText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    /**
     * Forwards with the default component, and the caller's attachToRoot decides whether the
     * inflated view joins the parent.
     */
    @NonNull
    public static ExpandableDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant, both using the expandable
        // detail layout id.
        return ViewDataBinding.<ExpandableDetailBinding3>inflateInternal(inflater, AppResources.LayoutIds.expandableDetailLayout, root, attachToRoot, component);
    }

    @NonNull
    public static ExpandableDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a view the caller must add to a hierarchy.
        return ViewDataBinding.<ExpandableDetailBinding3>inflateInternal(inflater, AppResources.LayoutIds.expandableDetailLayout, null, false, component);
    }

    /**
     * Binds a view already inflated from the expandable detail layout instead of inflating again.
     */
    public static ExpandableDetailBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableDetailBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by layout id and casts it to this type.
        return (ExpandableDetailBinding3)bind(component, view, AppResources.LayoutIds.expandableDetailLayout);
    }
}
