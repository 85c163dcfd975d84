/*
 * Gives typed access to eight views of the spinner_barrier layout, including a Spinner, an
 * ImageView, a ConstraintLayout Barrier and five TextViews, and offers static factories for the
 * binding. bind, inflate and inflateWithParent add DataBindingUtil's default component and forward
 * to the deprecated variants. Those variants pass the spinner_barrier id to ViewDataBinding.bind
 * or inflateInternal and cast the result. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class SpinnerBarrierBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView containerIcon;

    /**
     * A ConstraintLayout Barrier draws nothing itself. It sits at the outermost edge of the views
     * it references, so constraints tied to it move as those views resize.
     */
    @androidx.annotation.NonNull
    public final Barrier labelBarrier;

    @androidx.annotation.NonNull
    public final TextView labelHint;

    @androidx.annotation.NonNull
    public final Spinner labelSpinner;

    @androidx.annotation.NonNull
    public final TextView textBody;

    @androidx.annotation.NonNull
    public final TextView textError;

    @androidx.annotation.NonNull
    public final TextView textHelper;

    @androidx.annotation.NonNull
    public final TextView textTitle;

    /**
     * The five TextViews are matched by position, in the order textBody, textTitle, textHelper,
     * textError, labelHint, with other types between them. Swapping two of them compiles but binds
     * the wrong view.
     */
    protected SpinnerBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier labelBarrier, TextView textBody, TextView textTitle, ImageView containerIcon, TextView textHelper, Spinner labelSpinner, TextView textError, TextView labelHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBarrier = labelBarrier;
        this.textBody = textBody;
        this.textTitle = textTitle;
        this.containerIcon = containerIcon;
        this.textHelper = textHelper;
        this.labelSpinner = labelSpinner;
        this.textError = textError;
        this.labelHint = labelHint;
    }

    public static SpinnerBarrierBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerBarrierBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The unchecked cast relies on view being the root of a spinner_barrier hierarchy.
        return (SpinnerBarrierBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.spinner_barrier);
    }

    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // inflate inherits the null parent and false attach flag of inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // If parent is null, attachToParent has nothing to attach to and the root is returned detached.
        return (SpinnerBarrierBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.spinner_barrier, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, LayoutInflater ignores the root's XML layout_ attributes, and the root
        // is returned detached.
        return (SpinnerBarrierBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.spinner_barrier, null, false, component);
    }
}
