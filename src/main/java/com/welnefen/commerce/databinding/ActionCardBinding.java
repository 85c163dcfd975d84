/*
 * Gives callers typed access to a card's call-to-action button and its title and description text.
 * Static factories either wrap a view that is already inflated or inflate the card layout fresh.
 * Each factory without a component argument fetches DataBindingUtil's default component and hands
 * off to its deprecated counterpart, which makes the actual bind or inflate call against the one
 * layout id.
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

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Holds the views of R.layout.fragment_favorite_store. actionButton is the app's CtaButton rather than a
 * platform widget.
 */
public abstract class ActionCardBinding extends ViewDataBinding {
    @NonNull
    public final CtaButton actionButton;
    @NonNull
    public final TextView cardDescription;
    @NonNull
    public final TextView cardTitle;

    /**
     * Subclasses pass the views in the order button, description, title. The two TextViews share a
     * type, so swapping them is not caught by the compiler.
     */
    protected ActionCardBinding(Object bindingComponent, View root, int localFieldCount, CtaButton actionButton, TextView cardDescription, TextView cardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardDescription = cardDescription;
        this.cardTitle = cardTitle;
    }

    /**
     * Expects a root inflated from the card layout. The component passed on is DataBindingUtil's
     * default, which stays null until the app sets one.
     */
    public static ActionCardBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionCardBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes the data binding mapper resolves this layout id to an
        // ActionCardBinding.
        return (ActionCardBinding) ViewDataBinding.bind(component, root, R.layout.fragment_favorite_store);
    }

    @NonNull
    public static ActionCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionCardBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters for the card and
        // does not receive it as a child. With true, the card is also added to the parent.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionCardBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_store, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActionCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until the caller adds it somewhere.
        return (ActionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_store, null, false, component);
    }
}
