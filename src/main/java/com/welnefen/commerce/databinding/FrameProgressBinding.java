/*
 * Exposes the FRAME_PROGRESS layout: a root view, a FrameLayout, a ProgressBar and two nested
 * bindings typed ProductDetailBinding4 and FormEntryBinding. The nested parts are reached through
 * those binding objects, not as plain views, so a caller goes through headerBinding or
 * footerBinding and then that binding's own fields. All factories resolve the same layout id. The
 * short ones add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class FrameProgressBinding extends ViewDataBinding {
    /**
     * Kept as its own field, separate from the _root passed to the base constructor.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProductDetailBinding4 headerBinding;
    @NonNull
    public final FormEntryBinding footerBinding;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The header and footer bindings must already exist when this constructor runs, because the
     * final fields cannot be assigned later.
     */
    protected FrameProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, FrameLayout frameLayout, ProductDetailBinding4 headerBinding, FormEntryBinding footerBinding, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrameProgressBinding)inflateInternal(inflater, AppResources.LayoutIds.FRAME_PROGRESS, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FrameProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root is created detached and without parent layout parameters,
        // ready to be set as content or added by the caller.
        return (FrameProgressBinding)inflateInternal(inflater, AppResources.LayoutIds.FRAME_PROGRESS, null, false, component);
    }

    public static FrameProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrameProgressBinding)bind(component, view, AppResources.LayoutIds.FRAME_PROGRESS);
    }
}
