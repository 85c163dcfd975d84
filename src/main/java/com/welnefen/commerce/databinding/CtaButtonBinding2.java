/*
 * Gives typed access to twelve views of the cta_button_panel layout, including two CtaButton
 * instances and five TextViews, and offers static factories that produce the binding. bind,
 * inflate and inflateWithParent supply DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants pass the cta_button_panel layout id to ViewDataBinding.bind
 * or inflateInternal and cast the result. The class is abstract, so a concrete subclass hands the
 * views to the protected constructor in a fixed order.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public abstract class CtaButtonBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView actionText;

    @androidx.annotation.NonNull
    public final Button containerButton;

    @androidx.annotation.NonNull
    public final CtaButton ctaButtonPrimary;

    @androidx.annotation.NonNull
    public final CtaButton ctaButtonSecondary;

    @androidx.annotation.NonNull
    public final View ctaDivider;

    @androidx.annotation.NonNull
    public final LinearLayout ctaLayoutButton;

    @androidx.annotation.NonNull
    public final LinearLayout ctaLayoutText;

    @androidx.annotation.NonNull
    public final TextView disclaimerText;

    @androidx.annotation.NonNull
    public final ImageView ivCTABackground;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final TextView subActionText;

    @androidx.annotation.NonNull
    public final TextView subPriceText;

    /**
     * Arguments are matched by position. The five TextViews become actionText, subActionText,
     * subPriceText, priceText and disclaimerText in that order, ctaButton is the primary and
     * ctaButton2 the secondary button, and linearLayout is ctaLayoutButton while linearLayout2 is
     * ctaLayoutText. Several share a type, so a reordered call still compiles but binds the wrong
     * views.
     */
    protected CtaButtonBinding2(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CtaButton ctaButton, CtaButton ctaButton2, View view2, LinearLayout linearLayout, Button button, LinearLayout linearLayout2, ImageView imageView) {
        // obj is the binding component and i the observable field count; both are handed to
        // ViewDataBinding unchanged.
        super(obj, view, i);
        this.actionText = textView;
        this.subActionText = textView2;
        this.subPriceText = textView3;
        this.priceText = textView4;
        this.disclaimerText = textView5;
        this.ctaButtonPrimary = ctaButton;
        this.ctaButtonSecondary = ctaButton2;
        this.ctaDivider = view2;
        this.ctaLayoutButton = linearLayout;
        this.containerButton = button;
        this.ctaLayoutText = linearLayout2;
        this.ivCTABackground = imageView;
    }

    public static CtaButtonBinding2 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaButtonBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The layout id is cta_button_panel, and the unchecked cast relies on view being the root
        // of that layout.
        return (CtaButtonBinding2) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.cta_button_panel);
    }

    @androidx.annotation.NonNull
    public static CtaButtonBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CtaButtonBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag: true adds the inflated root to viewGroup, while false uses
        // viewGroup, if non-null, only to build the root's LayoutParams.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CtaButtonBinding2 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (CtaButtonBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.cta_button_panel, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CtaButtonBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With a null parent and false, the root comes back detached and LayoutInflater ignores
        // its layout_ attributes from XML.
        return (CtaButtonBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.cta_button_panel, null, false, obj);
    }
}
