/*
 * Holds typed references to the views of a form layout: back, cancel and confirm buttons, a
 * spinner and a radio group for choices, leading and trailing images, three texts, a frame
 * container, a spacer and two constraint barriers. Static factories inflate the layout or bind an
 * existing view to it and return this type. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones take any component object and call into
 * ViewDataBinding directly.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so each reference stays the same for
     * the life of the binding.
     */
    @NonNull
    public final Button backButton;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Barriers are ConstraintLayout helpers, not visible widgets, but they are kept so callers can
     * read or change their settings.
     */
    @NonNull
    public final Barrier contentBarrier;

    @NonNull
    public final Spinner optionSpinner;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final Space spacer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Barrier footerBarrier;

    /**
     * The parameter list has three Buttons, three TextViews, two ImageViews and two Barriers, and
     * an argument swapped within one of these groups compiles but binds the wrong view, so the
     * order must follow the subclass's slot mapping.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button backButton,
        FrameLayout frameContainer, Barrier contentBarrier, Spinner optionSpinner, ImageView leadingImage,
        TextView titleText, ImageView trailingImage, TextView subtitleText, TextView footerText, RadioGroup optionGroup,
        Space spacer, Button cancelButton, Button confirmButton, Barrier footerBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.frameContainer = frameContainer;
        this.contentBarrier = contentBarrier;
        this.optionSpinner = optionSpinner;
        this.leadingImage = leadingImage;
        this.titleText = titleText;
        this.trailingImage = trailingImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.optionGroup = optionGroup;
        this.spacer = spacer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.footerBarrier = footerBarrier;
    }

    /**
     * Forwards to the four-argument overload with the default component, keeping the caller's
     * parent and attach choice.
     */
    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the form layout id and returns the binding typed as this class.
        return ViewDataBinding.<FormBinding2>inflateInternal(inflater, AppResources.LayoutIds.formLayout, root, attachToRoot, component);
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root has no layout parameters from a
        // container and must be added by the caller.
        return ViewDataBinding.<FormBinding2>inflateInternal(inflater, AppResources.LayoutIds.formLayout, null, false, component);
    }

    /**
     * Binds a view already inflated from the form layout, using the default component.
     */
    public static FormBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view by the form layout id and casts it to this type.
        return (FormBinding2)bind(component, view, AppResources.LayoutIds.formLayout);
    }
}
