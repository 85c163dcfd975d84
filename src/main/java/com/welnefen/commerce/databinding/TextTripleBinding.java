/*
 * Gives typed access to three TextViews from the TEXT_TRIPLE layout, named title, subtitle and
 * footnote. Each factory resolves to inflateInternal or the base bind using that layout id, and
 * the non-deprecated ones insert DataBindingUtil.getDefaultComponent() first. The result is cast
 * to this class, so the layout id and the class must stay paired.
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

import com.welnefen.commerce.AppResources;

public abstract class TextTripleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footnoteView;

    /**
     * All three arguments share the type TextView, so only their position decides which field each
     * view lands in.
     */
    protected TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView footnoteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footnoteView = footnoteView;
    }

    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps TEXT_TRIPLE to a subclass of this type; any other
        // mapping would fail here with a ClassCastException.
        return (TextTripleBinding)inflateInternal(inflater, AppResources.LayoutIds.TEXT_TRIPLE, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TextTripleBinding)inflateInternal(inflater, AppResources.LayoutIds.TEXT_TRIPLE, null, false, component);
    }

    public static TextTripleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same layout id as the inflate path, so a bound view and an inflated one end up with
     * identical field wiring.
     */
    @Deprecated
    public static TextTripleBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextTripleBinding)bind(component, view, AppResources.LayoutIds.TEXT_TRIPLE);
    }
}
