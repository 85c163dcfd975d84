/*
 * Holds typed references to a Button and a RecyclerView from the BUTTON_RECYCLER layout, so
 * callers reach both views without lookups. Every static factory ends in one of two library calls.
 * The inflate overloads end in inflateInternal with that layout id, and the bind overloads end in
 * the base bind with the same id, each casting the result to this type. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an
 * explicit component.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view is stored once here and the fields are final, so a binding keeps pointing at the
     * same two views for its whole life.
     */
    protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ButtonRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.BUTTON_RECYCLER, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ButtonRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.BUTTON_RECYCLER, null, false, component);
    }

    public static ButtonRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Using the same layout id as the inflate path keeps the cast valid; a view inflated from
        // a different layout would not map to this class.
        return (ButtonRecyclerBinding)bind(component, view, AppResources.LayoutIds.BUTTON_RECYCLER);
    }
}
