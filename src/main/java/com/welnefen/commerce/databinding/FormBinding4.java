/*
 * Holds typed references to the views of the form layout for use with the androidx data binding
 * library. These include a progress bar, several linear and frame containers, text labels,
 * spinners, a plain Button, image views and two instances of the app's CtaButton view. The static
 * inflate and bind methods pass the form layout id to ViewDataBinding. The library returns a
 * concrete subclass whose constructor receives each looked-up view and hands it to the protected
 * constructor here. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are public and final, so callers change the views themselves, not which views the
 * binding points to.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnefen.commerce.customview.CtaButton;

public abstract class FormBinding4 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final Spinner dropdown;
    @androidx.annotation.NonNull
    public final Button submitButton;
    /**
     * Declared as the app's CtaButton type, not Button, so callers can use that class's own
     * methods without casting.
     */
    @androidx.annotation.NonNull
    public final CtaButton ctaButton;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final LinearLayout secondaryContainer;
    @androidx.annotation.NonNull
    public final Spinner secondaryDropdown;
    @androidx.annotation.NonNull
    public final LinearLayout tertiaryContainer;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final TextView errorText;
    @androidx.annotation.NonNull
    public final LinearLayout bottomContainer;
    @androidx.annotation.NonNull
    public final ImageView bottomIcon;
    @androidx.annotation.NonNull
    public final FrameLayout overlayFrame;
    @androidx.annotation.NonNull
    public final TextView startLabel;
    @androidx.annotation.NonNull
    public final ImageView startIcon;
    @androidx.annotation.NonNull
    public final TextView endLabel;
    @androidx.annotation.NonNull
    public final Spinner firstDropdown;
    @androidx.annotation.NonNull
    public final Spinner secondDropdown;
    /**
     * This second CtaButton has the same type as ctaButton. Only its position in the constructor's
     * argument list tells the two apart.
     */
    @androidx.annotation.NonNull
    public final CtaButton secondaryCtaButton;
    @androidx.annotation.NonNull
    public final ImageView endIcon;
    @androidx.annotation.NonNull
    public final LinearLayout footerContainer;
    @androidx.annotation.NonNull
    public final TextView footerLabel;

    /**
     * Takes its parameters in the same order as the fields are declared. Many parameters share a
     * type (TextView, Spinner, LinearLayout, ImageView, CtaButton), so a reordered argument
     * compiles but silently wires the wrong view. For example, swapping firstDropdown and
     * secondDropdown would point each field at the other spinner.
     */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , LinearLayout container
            , TextView titleText
            , Spinner dropdown
            , Button submitButton
            , CtaButton ctaButton
            , ImageView iconImage
            , TextView labelText
            , TextView valueText
            , LinearLayout secondaryContainer
            , Spinner secondaryDropdown
            , LinearLayout tertiaryContainer
            , TextView footerText
            , TextView hintText
            , TextView errorText
            , LinearLayout bottomContainer
            , ImageView bottomIcon
            , FrameLayout overlayFrame
            , TextView startLabel
            , ImageView startIcon
            , TextView endLabel
            , Spinner firstDropdown
            , Spinner secondDropdown
            , CtaButton secondaryCtaButton
            , ImageView endIcon
            , LinearLayout footerContainer
            , TextView footerLabel
    ) {
        // The superclass is set up first. It stores the binding component and root and sizes its
        // tracking for _localFieldCount observed fields, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once, here. A binding keeps the views it was built with,
        // so inflating the layout again gives a new binding object.
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.dropdown = dropdown;
        this.submitButton = submitButton;
        this.ctaButton = ctaButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondaryContainer = secondaryContainer;
        this.secondaryDropdown = secondaryDropdown;
        this.tertiaryContainer = tertiaryContainer;
        this.footerText = footerText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.bottomContainer = bottomContainer;
        this.bottomIcon = bottomIcon;
        this.overlayFrame = overlayFrame;
        this.startLabel = startLabel;
        this.startIcon = startIcon;
        this.endLabel = endLabel;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.secondaryCtaButton = secondaryCtaButton;
        this.endIcon = endIcon;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
    }

    @androidx.annotation.NonNull
    public static FormBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both public inflate forms share one route into
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FormBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root view of form gets no layout parameters from a container during
        // inflation.
        return (FormBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.form, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Here a non-null root lets the inflater build layout parameters for the form's root view.
        // attachToRoot then decides whether the view is also added to root.
        return (FormBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welnefen.commerce.AppResources.LayoutIds.form, root, attachToRoot, component);
    }

    public static FormBinding4 bind(@androidx.annotation.NonNull View view) {
        // For a hierarchy already inflated from form; no inflation takes place on this path.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Asks the library for the binding tied to this layout id and casts it. If the library
        // returns another binding class, this line throws ClassCastException.
        return (FormBinding4) androidx.databinding.ViewDataBinding.bind(component, view, com.welnefen.commerce.AppResources.LayoutIds.form);
    }
}
