/*
 * Declares the typed view fields for the fragment_search_car_wash layout and the static helpers
 * that inflate or bind that layout into an instance. A concrete subclass fills the fields through
 * the protected constructor, passing views it has already located. The convenience overloads
 * supply DataBindingUtil's default component and fall through to the two deprecated overloads,
 * which hand the layout id to ViewDataBinding. Those calls return a ViewDataBinding that is cast
 * here, so if the binding created for this layout is not a ListSearchBinding the cast throws
 * ClassCastException.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Binding for R.layout.fragment_search_car_wash. Every view field is assigned once in the constructor and never
 * reassigned.
 */
public abstract class ListSearchBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText textInput;
    /**
     * Holds a binding object for an included layout rather than a view, and that layout's views
     * are reached through it.
     */
    @NonNull
    public final FrameContainerBinding9 toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * them by name rather than by position; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText textInput, Barrier barrier, FrameLayout frameLayout,
            Button actionButton, ImageButton closeButton, TextView titleText, View divider, RecyclerView recyclerView,
            ImageView iconImage, LinearLayout container, FrameContainerBinding9 toolbar, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.barrier = barrier;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.container = container;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // attachToParent says whether the inflated tree is attached to parent. It is passed through
        // unchanged.
        return (ListSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_car_wash, parent, attachToParent, component);
    }

    /**
     * Supplies the default component and delegates to the two-argument bind.
     */
    public static ListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplies the default component and delegates to the four-argument inflate.
     */
    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with attachToParent false leaves the inflated tree detached, so
        // the caller must add the root view.
        return (ListSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_car_wash, null, false, component);
    }

    @Deprecated
    public static ListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from fragment_search_car_wash.
        return (ListSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_car_wash);
    }
}
