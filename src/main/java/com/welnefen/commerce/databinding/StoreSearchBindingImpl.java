package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_search_car_wash layout, whose only view is its root. */
public class StoreSearchBindingImpl extends RootOnlyBinding {
    public StoreSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
