package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the delivery_store_list_item layout, whose only view is its root. */
public class ExpandableDetailBinding extends RootOnlyBinding {
    public ExpandableDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
