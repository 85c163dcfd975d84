package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Binding for R.layout.fragment_single_wash_details. It holds a CtaButton, two layouts, a RecyclerView, a divider and
 * thirteen TextViews, each set once.
 */
public abstract class CtaCardBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CtaButton ctaButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Parameter order differs from field order: ctaButton comes first, divider last, and the
     * thirteen TextViews follow a fixed sequence. Only position decides which TextView lands in
     * which field, so reordering them silently mixes up the texts.
     */
    protected CtaCardBinding5(Object obj, View view, int i2, CtaButton ctaButton, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, View view2) {
        super(obj, view, i2);
        this.ctaButton = ctaButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.contentLayout = linearLayout;
        this.cardLayout = constraintLayout;
        this.itemList = recyclerView;
        this.priceText = textView4;
        this.originalPriceText = textView5;
        this.dateText = textView6;
        this.statusText = textView7;
        this.labelText = textView8;
        this.valueText = textView9;
        this.footerText = textView10;
        this.actionText = textView11;
        this.noteText = textView12;
        this.extraText = textView13;
        this.divider = view2;
    }

    public static CtaCardBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaCardBinding5 bind(@NonNull View view, @Nullable Object obj) {
        // The cast means view must come from cta_card, or a ClassCastException follows.
        return (CtaCardBinding5) ViewDataBinding.bind(obj, view, R.layout.fragment_single_wash_details);
    }

    @Deprecated
    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z true adds the root to viewGroup. z false only uses viewGroup for layout params.
        return (CtaCardBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_single_wash_details, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CtaCardBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_single_wash_details, null, false, obj);
    }

    @NonNull
    public static CtaCardBinding5 inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the parent-less overload, using the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
