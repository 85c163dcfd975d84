/*
 * Binds a layout holding a LinearLayout and a CtaButton to typed fields, either over an existing
 * view tree or by inflating the layout identified by AppResources.LayoutIds.CTA_BUTTON_3. The
 * public entry points fill in DataBindingUtil's default component and forward to the deprecated
 * component-taking variants, which call the inherited bind or inflateInternal and cast the result
 * to this class.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaButtonBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final CtaButton ctaButton;

    /**
     * Both views arrive already located in the layout and are stored once; the final fields are
     * never reassigned.
     */
    protected CtaButtonBinding3(Object bindingComponent, View view, int localFieldCount, LinearLayout container, CtaButton cta) {
        super(bindingComponent, view, localFieldCount);
        this.buttonContainer = container;
        this.ctaButton = cta;
    }

    public static CtaButtonBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaButtonBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the data binding mapper producing a CtaButtonBinding3 for
        // CTA_BUTTON_3.
        return (CtaButtonBinding3) bind(component, view, AppResources.LayoutIds.CTA_BUTTON_3);
    }

    @NonNull
    public static CtaButtonBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaButtonBinding3 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaButtonBinding3 inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (CtaButtonBinding3) inflateInternal(inflater, AppResources.LayoutIds.CTA_BUTTON_3, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static CtaButtonBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attached false returns a view tree with no parent, which the
        // caller must add to a container itself.
        return (CtaButtonBinding3) inflateInternal(inflater, AppResources.LayoutIds.CTA_BUTTON_3, null, false, component);
    }
}
