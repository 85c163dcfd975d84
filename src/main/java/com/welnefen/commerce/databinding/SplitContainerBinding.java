/*
 * Holds the three views of the split_container layout, a separator View and two FrameLayouts. It
 * builds the holder by inflating that layout or by binding a view already inflated from it. Each
 * factory ends in inflateInternal or the inherited bind with R.layout.split_container, adding the
 * default component when none is given.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public abstract class SplitContainerBinding extends ViewDataBinding {
    @NonNull
    public final View separatorView;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * topContainer and bottomContainer share a type, so a subclass that passes them swapped
     * compiles but exchanges the two fields.
     */
    protected SplitContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View separatorView, FrameLayout topContainer, FrameLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorView = separatorView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    @NonNull
    public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component, so the caller adds binding.getRoot() to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument deprecated form, both keyed by
        // split_container.
        return ViewDataBinding.<SplitContainerBinding>inflateInternal(inflater, R.layout.split_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SplitContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SplitContainerBinding>inflateInternal(inflater, R.layout.split_container, null, false, component);
    }

    public static SplitContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplitContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a split_container inflation.
        return (SplitContainerBinding)bind(component, view, R.layout.split_container);
    }
}
