/*
 * Exposes seven views of the layout named by AppResources.LayoutIds.scrollableButton as final
 * fields: the action button, divider, NestedScrollView, progress bar, content frame, and header
 * and footer LinearLayouts. Callers get an instance from the static factories: bind wraps a view
 * already inflated from that layout and inflate creates one. Both hand the layout id to a
 * ViewDataBinding helper and cast the result. Factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ScrollableButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    /**
     * Typed only as View, so code that needs a specific widget class has to cast it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The seven views are assigned once to final fields; the first three arguments are passed
     * unchanged to ViewDataBinding.
     */
    protected ScrollableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, View divider, NestedScrollView scrollView,
            ProgressBar progressBar, FrameLayout contentFrame, LinearLayout headerLayout,
            LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

    public static ScrollableButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollableButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from the scrollableButton layout; a binding of another class makes this
        // cast throw ClassCastException.
        return (ScrollableButtonBinding)bind(component, view, AppResources.LayoutIds.scrollableButton);
    }

    @NonNull
    public static ScrollableButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScrollableButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false with a non-null root only borrows
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollableButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScrollableButtonBinding)inflateInternal(inflater, AppResources.LayoutIds.scrollableButton, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScrollableButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false produce a detached view that the caller must add itself.
        return (ScrollableButtonBinding)inflateInternal(inflater, AppResources.LayoutIds.scrollableButton, null, false, component);
    }
}
