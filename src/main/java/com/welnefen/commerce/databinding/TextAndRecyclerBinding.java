/*
 * Gives final references to a TextView and a RecyclerView in the layout named by
 * AppResources.LayoutIds.textAndRecycler, plus bind and inflate factories. Every path runs through
 * a ViewDataBinding helper with that layout id and ends in a cast to this class. Overloads without
 * a component first add DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class TextAndRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are fixed here, after the component, root view and local field count go to
     * ViewDataBinding.
     */
    protected TextAndRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public static TextAndRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextAndRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding produced for the view is of another
        // class.
        return (TextAndRecyclerBinding)bind(component, view, AppResources.LayoutIds.textAndRecycler);
    }

    @NonNull
    public static TextAndRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextAndRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the view comes back unattached;
        // otherwise true adds it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextAndRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TextAndRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.textAndRecycler, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextAndRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing a null root and false to the four-argument inflate.
        return (TextAndRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.textAndRecycler, null, false, component);
    }
}
