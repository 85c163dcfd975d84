/*
 * Exposes the views of the shape_card layout to callers through the androidx data binding library.
 * These are a button, two linear containers, title and subtitle text, a ShapeableImageView and the
 * ConstraintLayout that holds the card. The static factories pass the shape_card layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library returns the concrete
 * subclass, whose construction fills the final fields through the protected constructor. The short
 * overloads only add DataBindingUtil.getDefaultComponent() and forward the call.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final LinearLayout leftContainer;
    @androidx.annotation.NonNull
    public final LinearLayout rightContainer;
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * Typed as the Material ShapeableImageView so callers can change its shape appearance without
     * casting.
     */
    @androidx.annotation.NonNull
    public final ShapeableImageView cardImage;
    @androidx.annotation.NonNull
    public final ConstraintLayout cardLayout;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * Arguments are stored by position in declaration order. titleText and subtitleText are both
     * TextViews, and leftContainer and rightContainer are both LinearLayouts, so the compiler
     * would not notice if either pair were swapped.
     */
    protected ShapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , LinearLayout leftContainer
            , LinearLayout rightContainer
            , TextView titleText
            , ShapeableImageView cardImage
            , ConstraintLayout cardLayout
            , TextView subtitleText
    ) {
        // Lets the superclass record the component, root and observed field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static ShapeCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShapeCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a detached card. The caller must add binding.getRoot() to a parent, and the
        // parent's layout parameters apply from that point.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShapeCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ShapeCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.shape_card, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShapeCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing a parent lets the inflater build layout parameters for the card's root from that
        // parent. attachToRoot true also adds the card to it.
        return (ShapeCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.shape_card, root, attachToRoot, component);
    }

    public static ShapeCardBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing shape_card hierarchy with the default component, without inflating
        // anything.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects a ShapeCardBinding for this layout id. A binding of a different class
        // causes ClassCastException.
        return (ShapeCardBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.shape_card);
    }
}
