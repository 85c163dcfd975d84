/*
 * Gives typed access to a FrameLayout and a nested CardCtaBinding from the frame_container layout,
 * and offers static factories that inflate the layout or attach to a root inflated from it. The
 * plain factories add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the frame_container id to ViewDataBinding and cast the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class FrameContainerBinding6 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout containerLayout;

    @androidx.annotation.NonNull
    public final CardCtaBinding multiViewCta;

    /**
     * The CardCtaBinding comes first and the FrameLayout second. The types differ, so swapping
     * them does not compile.
     */
    protected FrameContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount, CardCtaBinding multiViewCta, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiViewCta = multiViewCta;
        this.containerLayout = containerLayout;
    }

    public static FrameContainerBinding6 bind(@androidx.annotation.NonNull View view) {
        // getDefaultComponent may return null, and that value reaches ViewDataBinding.bind
        // unchanged.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameContainerBinding6 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // component may be null. The cast assumes the root came from frame_container.
        return (FrameContainerBinding6) ViewDataBinding.bind(component, view, AppResources.LayoutIds.frame_container);
    }

    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false with a non-null parent only builds
        // the root's LayoutParams.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FrameContainerBinding6) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frame_container, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false attach, the root is returned detached and its XML layout_
        // attributes are ignored.
        return (FrameContainerBinding6) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frame_container, null, false, component);
    }
}
