package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the future_order_curbside_card layout, whose only view is its root. */
public class ConstraintRecyclerBinding extends RootOnlyBinding {
    public ConstraintRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
