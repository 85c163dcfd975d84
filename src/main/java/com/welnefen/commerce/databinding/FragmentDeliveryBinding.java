package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_delivery layout, whose only view is its root. */
public class FragmentDeliveryBinding extends RootOnlyBinding {
    public FragmentDeliveryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
