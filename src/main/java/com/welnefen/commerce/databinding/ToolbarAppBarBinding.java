/*
 * Holds final handles to the views of R.layout.common_app_bar_light. It can be created through its
 * own inflate and bind factories, and it also appears as the toolbar field of
 * FrameContainerBinding7. Factories lacking a component add DataBindingUtil.getDefaultComponent()
 * before reaching ViewDataBinding, which inflates or binds this layout id, and the result is cast
 * to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.TitleLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of R.layout.common_app_bar_light, including the TitleLogoToolbar and the enclosing AppBarLayout;
 * none of them are null.
 */
abstract public class ToolbarAppBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Typed as TitleLogoToolbar, so callers use its methods without a cast. When nested in
     * FrameContainerBinding7, it is reached as toolbar.toolbar.
     */
    @NonNull
    public final TitleLogoToolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;


    /**
     * Forwards the component, the root and the local-field count to the base class, then sets the
     * four handles in parameter order.
     */
    protected ToolbarAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TitleLogoToolbar toolbar, AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }


    /**
     * Detached inflate: no parent, attachToParent false, default component.
     */
    @NonNull
    public static ToolbarAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToParent true the app bar is added to parent immediately; false with a parent
     * only takes its layout params.
     */
    @Deprecated
    @NonNull
    public static ToolbarAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ToolbarAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_app_bar_light, parent, attachToParent, component));
    }


    @Deprecated
    @NonNull
    public static ToolbarAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ToolbarAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_app_bar_light, null, false, component));
    }


    @NonNull
    public static ToolbarAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    public static ToolbarAppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ToolbarAppBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarAppBarBinding) ViewDataBinding.bind(component, view, R.layout.common_app_bar_light);
    }
}
