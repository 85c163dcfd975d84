package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the item_layout_life_time_savings_tracker layout, whose only view is its root. */
public class ConstraintQuadTextBinding extends RootOnlyBinding {
    public ConstraintQuadTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
