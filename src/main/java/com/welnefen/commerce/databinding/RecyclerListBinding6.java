/*
 * Holds the five views of the recycler_list layout: a RecyclerView, an icon, two texts and a
 * LinearLayout. It builds the holder by inflating that layout or by binding a view already
 * inflated from it. Every factory reaches either inflateInternal or the inherited bind with
 * R.layout.recycler_list, adding DataBindingUtil's default component when the caller gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Abstract: the fields are final and filled once by the constructor from views a subclass has
 * already found.
 */
public abstract class RecyclerListBinding6 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them in a subclass call compiles but
     * binds the wrong text.
     */
    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ImageView iconImage, TextView titleText,
        LinearLayout contentLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds binding.getRoot() where it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout params unless attachToRoot is true, in which case the new views
        // are also added to it.
        return ViewDataBinding.<RecyclerListBinding6>inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RecyclerListBinding6>inflateInternal(inflater, R.layout.recycler_list, null, false, component);
    }

    public static RecyclerListBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding6 bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a recycler_list inflation, because the lookup is keyed by that
        // layout id.
        return (RecyclerListBinding6)bind(component, view, R.layout.recycler_list);
    }
}
