package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_order_featured layout, whose only view is its root. */
public class FragmentOrderFeaturedBinding extends RootOnlyBinding {
    public FragmentOrderFeaturedBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
