/*
 * Collects seven members of the layout named by AppResources.LayoutIds.progressStatus: five views
 * and two nested bindings, ElevenTextBinding and MultiViewItemBinding. Static bind and inflate
 * factories build it by routing through ViewDataBinding helpers with that layout id and casting
 * the result. Overloads lacking a component supply DataBindingUtil.getDefaultComponent().
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    /**
     * A binding object rather than a View; its widgets are reached through ElevenTextBinding's own
     * members.
     */
    @NonNull
    public final ElevenTextBinding contentView;

    @NonNull
    public final View loadingOverlay;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Likewise a nested MultiViewItemBinding, not a View, so it cannot be handed directly to
     * View-typed code.
     */
    @NonNull
    public final MultiViewItemBinding stateView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final TextView messageText;

    /**
     * Views and nested bindings are each assigned once to final fields, after ViewDataBinding
     * takes the component, root view and local field count.
     */
    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView, ElevenTextBinding contentView, View loadingOverlay,
            ProgressBar progressBar, MultiViewItemBinding stateView, View placeholderView,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentView = contentView;
        this.loadingOverlay = loadingOverlay;
        this.progressBar = progressBar;
        this.stateView = stateView;
        this.placeholderView = placeholderView;
        this.messageText = messageText;
    }

    public static ProgressStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException unless the binding produced for the view belongs to
        // this class.
        return (ProgressStatusBinding)bind(component, view, AppResources.LayoutIds.progressStatus);
    }

    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true places the new layout inside root; with a null root it stays
        // unattached regardless of attachToRoot.
        return (ProgressStatusBinding)inflateInternal(inflater, AppResources.LayoutIds.progressStatus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProgressStatusBinding)inflateInternal(inflater, AppResources.LayoutIds.progressStatus, null, false, component);
    }
}
