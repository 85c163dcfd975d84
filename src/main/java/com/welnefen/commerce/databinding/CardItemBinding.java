/*
 * Gives typed access to the views of the card_item layout: four constraint layouts, six text
 * views, an image, a button, a linear layout, a barrier and two label-value parts. Static inflate
 * and bind methods pass the card_item layout id to ViewDataBinding, which creates the concrete
 * binding and feeds the views into the protected constructor. Methods without a component argument
 * fill in DataBindingUtil's default component and then call the deprecated overload that takes
 * one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * The class is abstract, so each instance is a subclass object. All sixteen fields are final and
 * set once in the constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    /**
     * These two fields are typed as LabelValueBinding rather than as a view, so callers reach
     * those views through the nested binding object rather than through fields here.
     */
    @NonNull
    public final LabelValueBinding firstLabelValue;
    @NonNull
    public final LabelValueBinding secondLabelValue;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    // binding inflate methods

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, Button button, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, LabelValueBinding firstLabelValue, LabelValueBinding secondLabelValue, ImageView image, LinearLayout linearLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        // Base class setup comes first. The constructor then copies each argument into the field
        // of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstLabelValue = firstLabelValue;
        this.secondLabelValue = secondLabelValue;
        this.image = image;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
    

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_item, null, false, _bindingComponent);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Returns the binding for a fresh card_item view, which is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_item, root, attachToRoot, _bindingComponent);
    }

    public static CardItemBinding bind(@NonNull View view) {
        // Binds an existing card_item view without inflating it again. The result carries no
        // @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (CardItemBinding) ViewDataBinding.bind(_bindingComponent, view, AppResources.LayoutIds.card_item);
    }
}
