/*
 * Binds R.layout.activity_sliding_bottom_sheet. Its nested bindings are reached one level down,
 * for example toolbar.appBar for the AppBarLayout. Creation follows the usual pattern: inflate
 * overloads resolve a component, ViewDataBinding.inflateInternal inflates this layout id, and the
 * bind overloads wrap an existing tree before casting to this class.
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

/**
 * R.layout.activity_sliding_bottom_sheet with a FrameLayout plus two included layouts, which are exposed as their
 * own bindings rather than plain views.
 */
abstract public class FrameContainerBinding7 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final SlidingBottomSheetBinding toolbarContent;
    /**
     * A ToolbarAppBarBinding, so its icon, title, toolbar and appBar handles are read through this
     * field, for example toolbar.toolbar for the TitleLogoToolbar.
     */
    @NonNull
    public final ToolbarAppBarBinding toolbar;
    /**
     * The selector buttons below the sheet (input_dippings_layout), as the sliding sheet fragment has them.
     */
    @NonNull
    public final ImageButtonBarBinding actionButtons;


    /**
     * Stores the three nested bindings it is handed together with the FrameLayout. ViewDataBinding
     * first receives the component, the root and the local-field count. The fields are final, so
     * this is their only assignment.
     */
    protected FrameContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, SlidingBottomSheetBinding toolbarContent, ToolbarAppBarBinding toolbar, ImageButtonBarBinding actionButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbarContent = toolbarContent;
        this.toolbar = toolbar;
        this.actionButtons = actionButtons;
    }


    /**
     * No parent is passed, so the root is returned unattached.
     */
    @NonNull
    public static FrameContainerBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FrameContainerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FrameContainerBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sliding_bottom_sheet, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static FrameContainerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FrameContainerBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sliding_bottom_sheet, null, false, component));
    }


    @NonNull
    public static FrameContainerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Default-component shortcut for bind(View, Object). The view must be the root of an
     * activity_sliding_bottom_sheet tree.
     */
    public static FrameContainerBinding7 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FrameContainerBinding7 bind(@NonNull View view, @Nullable Object component) {
        return (FrameContainerBinding7) ViewDataBinding.bind(component, view, R.layout.activity_sliding_bottom_sheet);
    }
}
