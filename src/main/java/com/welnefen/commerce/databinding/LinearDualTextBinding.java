package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the item_layout_common_offer layout, whose only view is its root. */
public class LinearDualTextBinding extends RootOnlyBinding {
    public LinearDualTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
