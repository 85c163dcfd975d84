package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the carryout_store_list_item layout, whose only view is its root. */
public class CheckoutPanelBinding extends RootOnlyBinding {
    public CheckoutPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
