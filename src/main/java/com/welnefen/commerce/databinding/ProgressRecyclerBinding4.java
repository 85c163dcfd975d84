/*
 * Maps five views of a payment-methods layout by id and exposes them as final fields. Tag
 * clearing, the root tag and the dirty flag are left to RootOnlyBinding. The public constructor
 * builds a six-slot array with mapBindings and passes it through the private constructor. That
 * constructor hands the array to the superclass first, and only afterwards copies slots 1 to 5
 * into the fields.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_car_wash_payment_methods layout, as CarWashPaymentMethodsFragment reads it: the Google Pay row
 * and its chosen mark, the card list, the progress bar and the action button.
 */
public class ProgressRecyclerBinding4 extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull public final View googlePayOptionContainer;
    @NonNull public final View ivGpaySelectedIndicator;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Button actionButton;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googlePayOptionContainer, 1);
        sViewsWithIds.put(R.id.ivGpaySelectedIndicator, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    public ProgressRecyclerBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 is the root slot plus the five ids, so the highest index read below is 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ProgressRecyclerBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass constructor clears slot 0's tag, sets the root tag and calls
        // invalidateAll before any field here is assigned; that order does no harm because
        // executeBindings only resets the flag and never reads the fields.
        super(component, view, bindings);
        this.googlePayOptionContainer = (View) bindings[1];
        this.ivGpaySelectedIndicator = (View) bindings[2];
        // Each cast must match the view type at that id in the layout, or a ClassCastException is
        // thrown during construction.
        this.recyclerView = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.actionButton = (Button) bindings[5];
    }
}
