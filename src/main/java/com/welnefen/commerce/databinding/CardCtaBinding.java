/*
 * Gives typed access to the nine views of the CARD_CTA card layout. These are the card and its
 * inner constraint layout, an image, title, subtitle, price and detail texts, and a row holding a
 * CtaButton. Inflation and binding both resolve through that one layout id. The public short
 * overloads add DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * overloads that accept a component. Callers then read or set the views through the final fields
 * instead of searching the hierarchy.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CardCtaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final CtaButton ctaButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView detailView;

    /**
     * Parameters arrive in the same order as the fields are declared. Swapping two of the same
     * type, such as any of the four TextViews, would still compile yet wire the wrong view to each
     * name.
     */
    protected CardCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout layout, TextView titleView, TextView subtitleView, LinearLayout buttonLayout, CtaButton ctaButton, CardView cardView, TextView priceView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonLayout = buttonLayout;
        this.ctaButton = ctaButton;
        this.cardView = cardView;
        this.priceView = priceView;
        this.detailView = detailView;
    }

    @NonNull
    public static CardCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, the card takes its layout parameters from root
     * without being added to it; with true it is also added to root.
     */
    @NonNull
    public static CardCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.CARD_CTA, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CardCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the card's root gets no parent layout parameters until the
        // caller adds it somewhere.
        return (CardCtaBinding)inflateInternal(inflater, AppResources.LayoutIds.CARD_CTA, null, false, component);
    }

    public static CardCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardCtaBinding)bind(component, view, AppResources.LayoutIds.CARD_CTA);
    }
}
