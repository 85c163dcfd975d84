/*
 * Holds final, typed references to the thirteen views of the card layout named by
 * AppResources.LayoutIds.constraintCard. Static factories produce this binding either by inflating
 * that layout or by binding to a view already inflated from it. Both routes end in a
 * ViewDataBinding helper, bind or inflateInternal, given the same layout id, and the result is
 * cast to this class. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards, so the component is chosen in one place per
 * route.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    /**
     * Reachable only from a subclass, since the class is abstract and the constructor protected.
     * The component, root and local field count go unchanged to ViewDataBinding, and each view is
     * assigned once to a final field, so the references stay fixed for the binding's life.
     */
    protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, LinearLayout topLayout, FrameLayout frameContainer,
            ConstraintLayout rootLayout, ImageView iconImage, LinearLayout footerLayout,
            ImageView arrowImage, TextView nameText, TextView descriptionText, TextView summaryText,
            TextView labelText, TextView valueText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.topLayout = topLayout;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public static ConstraintCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the card layout; the cast throws ClassCastException if the
        // binding produced for it is of another class.
        return (ConstraintCardBinding)bind(component, view, AppResources.LayoutIds.constraintCard);
    }

    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConstraintCardBinding)inflateInternal(inflater, AppResources.LayoutIds.constraintCard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the new view has no parent, and the layout_
        // attributes on its top element are not applied until it is added to one.
        return (ConstraintCardBinding)inflateInternal(inflater, AppResources.LayoutIds.constraintCard, null, false, component);
    }
}
