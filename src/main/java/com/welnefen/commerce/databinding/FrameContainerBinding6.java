package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Abstract binding for frame_container. It holds a FrameLayout and the binding of an included card
 * CTA layout.
 */
public abstract class FrameContainerBinding6 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout containerLayout;

    @androidx.annotation.NonNull
    public final CardCtaBinding multiViewCta;

    /**
     * The included binding comes before the FrameLayout. The included layout's views are reached
     * through multiViewCta.
     */
    protected FrameContainerBinding6(Object obj, View view, int i, CardCtaBinding cardCtaBinding, FrameLayout frameLayout) {
        super(obj, view, i);
        this.multiViewCta = cardCtaBinding;
        this.containerLayout = frameLayout;
    }

    public static FrameContainerBinding6 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameContainerBinding6 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj may be null. The cast assumes the root came from frame_container.
        return (FrameContainerBinding6) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.frame_container);
    }

    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Only the component is defaulted; the parent and attach flag are forwarded unchanged.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (FrameContainerBinding6) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.frame_container, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FrameContainerBinding6 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With no parent, the frame's XML layout parameters are not applied and the view is not
        // attached.
        return (FrameContainerBinding6) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.frame_container, null, false, obj);
    }
}
