package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the promoted_offers_carousel_item layout, whose only view is its root. */
public class ConstraintRecyclerBinding4 extends RootOnlyBinding {
    public ConstraintRecyclerBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
