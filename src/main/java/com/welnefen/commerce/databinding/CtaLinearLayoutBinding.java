/*
 * Gives typed access to the views of the CTA_LINEAR_LAYOUT layout: a CtaLinearLayout container,
 * several TextViews, dividers, a ProgressBar, an ImageView, nested LinearLayouts and the binding
 * of a nested layout. Callers get an instance either by binding a view that was already inflated
 * or by inflating the layout. Each entry point without a component argument uses DataBindingUtil's
 * default component and goes through the deprecated component-taking method, which calls the
 * inherited bind or inflateInternal and casts the result.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaLinearLayout;

public abstract class CtaLinearLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CtaLinearLayout ctaContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView badgeText;

    /**
     * Holds a binding object rather than a view, so the nested layout's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final GroupedLinearLayoutBinding includedBlock;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView statusText;

    /**
     * Views are matched to fields by position, not by name, and several parameter names differ
     * from the fields they fill: hDivider fills divider, amount fills priceText, vSubtitle fills
     * detailText, vDivider fills footerDivider, quantity fills captionText and itemCount fills
     * badgeText. Because most arguments share a type, swapping two TextViews would still compile.
     */
    protected CtaLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CtaLinearLayout container, View hDivider, TextView title,
                                     ProgressBar progress, TextView hSubtitle, View sepView, TextView amount,
                                     TextView vSubtitle, LinearLayout footer, View vDivider,
                                     TextView quantity, TextView itemCount, GroupedLinearLayoutBinding included,
                                     LinearLayout actions, ImageView icon, LinearLayout sLayout, TextView sAmount,
                                     View sDivider, TextView sNote, TextView sStatus) {

        // localFieldCount sizes the base class's table of observable fields this binding may
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaContainer = container;
        this.divider = hDivider;
        this.titleText = title;
        this.progressBar = progress;
        this.subtitleText = hSubtitle;
        this.separatorView = sepView;
        this.priceText = amount;
        this.detailText = vSubtitle;
        this.footerLayout = footer;
        this.footerDivider = vDivider;
        this.captionText = quantity;
        this.badgeText = itemCount;
        this.includedBlock = included;
        this.actionRow = actions;
        this.iconImage = icon;
        this.summaryLayout = sLayout;
        this.amountText = sAmount;
        this.bottomDivider = sDivider;
        this.noteText = sNote;
        this.statusText = sStatus;
    }


    public static CtaLinearLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtaLinearLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from CTA_LINEAR_LAYOUT; the cast assumes the mapper
        // returns this class for that id.
        return (CtaLinearLayoutBinding) bind(component, view, AppResources.LayoutIds.CTA_LINEAR_LAYOUT);
    }

    @NonNull
    public static CtaLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaLinearLayoutBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached) {
        // With attached true the new views are added to root; with attached false a non-null root
        // only supplies layout parameters.
        return inflateAttachedWithComponent(inflater, root, attached, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CtaLinearLayoutBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
        return (CtaLinearLayoutBinding)inflateInternal(inflater, AppResources.LayoutIds.CTA_LINEAR_LAYOUT, root, attached, component);
    }

    @Deprecated
    @NonNull
    public static CtaLinearLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return (CtaLinearLayoutBinding)inflateInternal(inflater, AppResources.LayoutIds.CTA_LINEAR_LAYOUT, null, false, component);
    }
}
