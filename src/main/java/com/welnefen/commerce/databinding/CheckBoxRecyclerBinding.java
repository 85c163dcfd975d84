/*
 * Gives callers a check box, a recycler view and a text view from one layout as public final
 * fields, filled in by a subclass constructor. Instances come from the inflate or bind overloads.
 * The forms without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated forms, which inflate or bind against one fixed layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckBoxRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Argument order matters: subclasses pass the check box, then the recycler view, then the text
     * view, and each is assigned exactly once here.
     */
    protected CheckBoxRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , RecyclerView recyclerView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static CheckBoxRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckBoxRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBoxRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // new tree is also added to it.
        return (CheckBoxRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.checkBoxRecycler, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckBoxRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckBoxRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.checkBoxRecycler, null, false, component);
    }

    public static CheckBoxRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckBoxRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated elsewhere from the same layout, reusing the lookup keyed
        // by that layout id instead of inflating again.
        return (CheckBoxRecyclerBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.checkBoxRecycler);
    }

}
