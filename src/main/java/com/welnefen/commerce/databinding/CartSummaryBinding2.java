/*
 * Holds typed references to the twelve views of the cart summary layout, created either by
 * inflating that layout or by binding over a view already built from it. Every public overload
 * funnels into one of three variants that hand the CART_SUMMARY layout id to the ViewDataBinding
 * helpers, filling in DataBindingUtil's default component when none is passed. The concrete
 * subclass the data binding library registers for the layout supplies the constructor arguments,
 * and this abstract class only keeps them in final fields.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Instances come from the static inflate and bind helpers, which return the concrete subclass
 * registered for the layout; the protected constructor is reachable only from such a subclass.
 */
public abstract class CartSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button button;

    @NonNull
    public final View divider;

    @NonNull
    public final Group group;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView detailText;

    protected CartSummaryBinding2(Object bindingComponent, View root, int localFieldCount,
                                  Barrier barrier, Button button, View divider, Group group,
                                  LinearLayout container, TextView titleText,
                                  ConstraintLayout contentLayout, TextView subtitleText,
                                  TextView priceText, ImageView iconImage, TextView actionText,
                                  TextView detailText) {
        // The base class must be initialised before the view fields are assigned, as Java requires
        // the super call first.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.divider = divider;
        this.group = group;
        this.container = container;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.detailText = detailText;
    }

    @NonNull
    public static CartSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload at the end of the class, so the view is inflated
        // with no parent and attachToRoot false; layout parameters the root element declares for a
        // parent are therefore not applied until the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters for the new view, and attachToRoot true also
        // adds the view to it; the cast throws ClassCastException if the layout id yields a
        // different binding class.
        return (CartSummaryBinding2) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.CART_SUMMARY, root, attachToRoot, bindingComponent);
    }

    public static CartSummaryBinding2 bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, so the view must have been
        // inflated from the cart summary layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartSummaryBinding2 bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created over the view; the cast then
        // narrows the result to this type.
        return (CartSummaryBinding2) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.CART_SUMMARY);
    }

    @Deprecated
    @NonNull
    public static CartSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // Null root and false attachToRoot leave the new view detached; the inflater-only overload
        // ends here.
        return (CartSummaryBinding2) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.CART_SUMMARY, null, false, bindingComponent
        );
    }
}
