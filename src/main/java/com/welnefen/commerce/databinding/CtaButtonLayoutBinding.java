/*
 * Gives callers direct field access to the views of R.layout.deals_item. The inflate overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads instead wrap a view
 * tree that already exists. The library decides which binding instance comes back for that id, and
 * the result is cast to this type after the constructor has fixed all thirteen handles.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Thirteen handles into R.layout.deals_item: three separators, two dividers, two columns, and
 * the CtaButton, text, logo and container views.
 */
abstract public class CtaButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorMiddle;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CtaButton ctaButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final View dividerEnd;


    /**
     * Hands the component, the root and the count of observed local fields to ViewDataBinding
     * before storing the handles, which as final fields are set only here. Six parameters are
     * plain View, and the TextViews and LinearLayouts come in pairs, so swapped arguments would
     * still compile but point fields at the wrong views.
     */
    protected CtaButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View separatorTop, View separatorMiddle, View separatorBottom, View backgroundView, CtaButton ctaButton, TextView titleText, TextView subtitleText, ImageView logoImage, ConstraintLayout container, LinearLayout leftColumn, View dividerStart, LinearLayout rightColumn, View dividerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.backgroundView = backgroundView;
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.container = container;
        this.leftColumn = leftColumn;
        this.dividerStart = dividerStart;
        this.rightColumn = rightColumn;
        this.dividerEnd = dividerEnd;
    }


    /**
     * Passes a null parent and attachToParent false through the two-argument overload, so the root
     * comes back detached and its layout_ attributes have no parent to resolve against.
     */
    @NonNull
    public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a non-null parent and attachToParent false, the parent only supplies layout params;
     * with true, the new view is also added to it.
     */
    @Deprecated
    @NonNull
    public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((CtaButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deals_item, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CtaButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deals_item, null, false, component));
    }


    @NonNull
    public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Reuses views already in the hierarchy instead of inflating. The default component may be
     * null if none was ever set.
     */
    public static CtaButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CtaButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being inflated from R.layout.deals_item.
        return (CtaButtonLayoutBinding) ViewDataBinding.bind(component, view, R.layout.deals_item);
    }
}
