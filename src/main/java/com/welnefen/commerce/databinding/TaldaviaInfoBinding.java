/*
 * Pairs the info layout's recycler view with a bindable view model reference. Callers create
 * instances through the inflate or bind overloads, which default the binding component and cast
 * the result of ViewDataBinding's layout lookup. Afterwards they hand over a model through
 * setViewModel and read it back with getViewModel.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.ui.sweepstakesinfo.viewmodel.TaldaviaInfoViewModel;

/**
 * Base for the taldavia info layout, with one recycler and a bindable view model. Storing the
 * view model is left to subclasses through setViewModel.
 */
public abstract class TaldaviaInfoBinding extends ViewDataBinding {

    @Bindable
    protected TaldaviaInfoViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    protected TaldaviaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide how the model is stored and whether a rebind follows; null is an
     * allowed argument.
     */
    public abstract void setViewModel(@Nullable TaldaviaInfoViewModel viewModel);

    /**
     * Returns whatever was last stored, or null if no model has been set yet.
     */
    @Nullable
    public TaldaviaInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TaldaviaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaldaviaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaldaviaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id resolves to a TaldaviaInfoBinding.
        return (TaldaviaInfoBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.taldaviaInfo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaldaviaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root uses only its own layout attributes.
        return (TaldaviaInfoBinding) ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.taldaviaInfo, null, false, component);
    }

    /**
     * Binds an existing view from this layout using the default component.
     */
    public static TaldaviaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaldaviaInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (TaldaviaInfoBinding)bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.taldaviaInfo);
    }

}
