/*
 * Gives callers a content row layout's fourteen named views: images, containers, a barrier, a
 * nested constraint layout and six text views. A subclass constructor supplies every view in a
 * fixed order, and each one is kept as a public final field. The static inflate and bind overloads
 * create or attach instances. Those without a component argument forward DataBindingUtil's default
 * component to the deprecated variants, which resolve the layout id and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBarrierBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout barrier positions views against the furthest edge of the views it
     * references and draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout leadingContainer;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final LinearLayout trailingContainer;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView statusText;

    /**
     * The fourteen views must arrive in exactly this declared order; several share a type, so
     * swapped arguments still compile but attach the wrong views to the fields.
     */
    protected ContentBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , LinearLayout leadingContainer
        , ImageView leadingImage
        , FrameLayout frameContainer
        , ConstraintLayout contentLayout
        , ImageView trailingImage
        , LinearLayout trailingContainer
        , ImageView badgeImage
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView detailText
        , TextView quantityText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.leadingContainer = leadingContainer;
        this.leadingImage = leadingImage;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.trailingImage = trailingImage;
        this.trailingContainer = trailingContainer;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }

    @NonNull
    public static ContentBarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets inflation use its layout parameters, and attachToRoot decides
        // whether the new tree is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentBarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentBarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentBarrierBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.contentBarrier, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentBarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This matches the four-argument form with no parent and attachToRoot false, so the root
        // keeps only its own layout attributes.
        return (ContentBarrierBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.contentBarrier, null, false, component);
    }

    public static ContentBarrierBinding bind(@NonNull View view) {
        // Attaches to an existing view inflated from the same layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBarrierBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentBarrierBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.contentBarrier);
    }

}
