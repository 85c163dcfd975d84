package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the product_search_facet_item layout, whose only view is its root. */
public class SingleButtonBinding extends RootOnlyBinding {
    public SingleButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
