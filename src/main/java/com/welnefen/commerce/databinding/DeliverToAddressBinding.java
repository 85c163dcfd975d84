/*
 * Gives typed access to the six views of the deliver-to-address layout, created by inflating that
 * layout or by binding over a view already built from it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the STORE_DELIVER_TO_ADDRESS id,
 * using DataBindingUtil's default component when none is passed. StoreDetailsBinding3 also
 * receives an instance of this type from slot 4 of its mapped views, includes it under its
 * constraint layout and watches it as local field 0.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/**
 * Only a concrete subclass built for the layout is instantiated; this class fixes the set of view
 * fields every caller sees.
 */
public abstract class DeliverToAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Space spacer;

    /**
     * Views are stored as given, so each field refers to the same widget for the binding's whole
     * life.
     */
    protected DeliverToAddressBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button actionButton, TextView titleText, TextView subtitleText,
                                      TextView priceText, TextView detailText, Space spacer) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.spacer = spacer;
    }

    @NonNull
    public static DeliverToAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliverToAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliverToAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters for the inflated view, and with attachToRoot
        // true the view is also added to root.
        return (DeliverToAddressBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.STORE_DELIVER_TO_ADDRESS, root, attachToRoot, bindingComponent);
    }

    public static DeliverToAddressBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the deliver-to-address layout instead of creating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliverToAddressBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The cast narrows the library's result and throws ClassCastException if the layout id
        // maps to another binding class.
        return (DeliverToAddressBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutIds.STORE_DELIVER_TO_ADDRESS);
    }

    @Deprecated
    @NonNull
    public static DeliverToAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Detached inflation: no parent is given, so the view is not attached and gets no parent
        // layout parameters.
        return (DeliverToAddressBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.STORE_DELIVER_TO_ADDRESS, null, false, bindingComponent
        );
    }
}
