/*
 * Exposes the call-to-action button, progress bar and RecyclerView of the layout named by
 * AppResources.LayoutIds.ctaRecycler as final fields, and offers bind and inflate factories for
 * it. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Those call ViewDataBinding's bind or inflateInternal with that layout id
 * and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CtaButton ctaButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The three views are set once here, after ViewDataBinding receives the component, root view
     * and local field count.
     */
    protected CtaRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CtaButton ctaButton, ProgressBar progressBar, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.progressBar = progressBar;
        this.itemList = itemList;
    }

    public static CtaRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from the ctaRecycler layout; a binding of any other class makes
        // the cast throw ClassCastException.
        return (CtaRecyclerBinding)bind(component, view, AppResources.LayoutIds.ctaRecycler);
    }

    @NonNull
    public static CtaRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CtaRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.ctaRecycler, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CtaRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the returned binding's view has no parent, so the caller
        // attaches it.
        return (CtaRecyclerBinding)inflateInternal(inflater, AppResources.LayoutIds.ctaRecycler, null, false, component);
    }
}
