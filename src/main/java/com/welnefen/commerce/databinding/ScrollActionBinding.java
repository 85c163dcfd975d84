package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_carwash_checkout_container layout, whose only view is its root. */
public class ScrollActionBinding extends RootOnlyBinding {
    public ScrollActionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
