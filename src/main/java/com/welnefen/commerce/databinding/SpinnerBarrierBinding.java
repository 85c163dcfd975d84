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

/**
 * Abstract binding for spinner_barrier. All fields are final and are set only by the constructor.
 */
public abstract class SpinnerBarrierBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView containerIcon;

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
     * Five arguments are TextViews, so their position alone decides the field each one fills:
     * body, title, helper, error, hint, in that order.
     */
    protected SpinnerBarrierBinding(Object obj, View view, int i, Barrier barrier, TextView textView, TextView textView2, ImageView imageView, TextView textView3, Spinner spinner, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.labelBarrier = barrier;
        this.textBody = textView;
        this.textTitle = textView2;
        this.containerIcon = imageView;
        this.textHelper = textView3;
        this.labelSpinner = spinner;
        this.textError = textView4;
        this.labelHint = textView5;
    }

    public static SpinnerBarrierBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerBarrierBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes the root was inflated from spinner_barrier.
        return (SpinnerBarrierBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.spinner_barrier);
    }

    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Only the component is defaulted here; the parent and attach flag are forwarded as given.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // If viewGroup is null, z has nothing to attach to and the root is returned detached.
        return (SpinnerBarrierBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.spinner_barrier, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpinnerBarrierBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes no parent and false, so the root has no parent and its XML layout parameters are
        // not yet applied.
        return (SpinnerBarrierBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.spinner_barrier, null, false, obj);
    }
}
