package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the checkout_order_summary layout, whose only view is its root. */
public class RecyclerSectionBinding extends RootOnlyBinding {
    public RecyclerSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
