/*
 * Gives typed access to the views of the action_row layout: two image buttons, an image, three
 * disruption message texts, their container, a barrier and a constraint layout. Static inflate and
 * bind methods pass the action_row layout id to ViewDataBinding, which creates the concrete
 * binding and feeds the views into the protected constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component and then call the deprecated overload that
 * takes one.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * The class is abstract, so each instance is a subclass object. Every view field is final and set
 * once in the constructor, so callers can keep the references for as long as they keep the
 * binding.
 */
public abstract class ActionRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton carryoutButton;
    @NonNull
    public final TextView carryoutDisruptionMessageText;
    @NonNull
    public final TextView curbsideDisruptionMessageText;
    @NonNull
    public final ImageButton deliveryButton;
    @NonNull
    public final TextView deliveryDisruptionMessageText;
    @NonNull
    public final LinearLayout disruptionMessagesContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView orSeparator;
    // binding inflate methods

    protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ImageButton carryoutButton, TextView carryoutDisruptionMessageText, TextView curbsideDisruptionMessageText, ImageButton deliveryButton, TextView deliveryDisruptionMessageText, LinearLayout disruptionMessagesContainer, ConstraintLayout constraintLayout, ImageView orSeparator) {
        // The base class must be set up first with the component, the root view and the number of
        // observed local fields. The view fields are stored only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.carryoutButton = carryoutButton;
        this.carryoutDisruptionMessageText = carryoutDisruptionMessageText;
        this.curbsideDisruptionMessageText = curbsideDisruptionMessageText;
        this.deliveryButton = deliveryButton;
        this.deliveryDisruptionMessageText = deliveryDisruptionMessageText;
        this.disruptionMessagesContainer = disruptionMessagesContainer;
        this.constraintLayout = constraintLayout;
        this.orSeparator = orSeparator;
    }
    

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container. Use the three-argument overload when the row goes into a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.action_row, null, false, _bindingComponent);
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates action_row into root, attaches it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.action_row, root, attachToRoot, _bindingComponent);
    }

    public static ActionRowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from action_row instead of inflating again. Unlike
        // inflate, the result carries no @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionRowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActionRowBinding) ViewDataBinding.bind(_bindingComponent, view, AppResources.LayoutIds.action_row);
    }
}
