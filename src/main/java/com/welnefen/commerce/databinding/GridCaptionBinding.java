/*
 * Wraps the grid caption layout, exposing its GridLayout and caption TextView as final fields.
 * Instances come from inflating the GRID_CAPTION layout or binding a view already built from it;
 * the shorter overloads add DataBindingUtil's default component and, in the inflater-only form, a
 * null root with attachToRoot false.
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
import androidx.gridlayout.widget.GridLayout;

import com.welnefen.commerce.AppResources;

/**
 * Abstract holder: the library's subclass for the layout is what the helpers actually return.
 */
public abstract class GridCaptionBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView captionText;

    /**
     * Both views are stored unchanged after the base class is set up with the binding component,
     * root and observable slot count.
     */
    protected GridCaptionBinding(Object bindingComponent, View root, int localFieldCount,
                                 GridLayout gridLayout, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.captionText = captionText;
    }

    @NonNull
    public static GridCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument inflate, so the result has no parent until the caller attaches
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridCaptionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if GRID_CAPTION resolves to a binding other than
        // this type.
        return (GridCaptionBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.GRID_CAPTION, root, attachToRoot, bindingComponent);
    }

    public static GridCaptionBinding bind(@NonNull View view) {
        // Use this when the view hierarchy already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GridCaptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built over the view before the cast narrows
        // it.
        return (GridCaptionBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.GRID_CAPTION);
    }

    @Deprecated
    @NonNull
    public static GridCaptionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Null root and false attachToRoot keep the inflated view detached.
        return (GridCaptionBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.GRID_CAPTION, null, false, bindingComponent
        );
    }
}
