package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_delivery_order layout, whose only view is its root. */
public class FragmentDeliveryOrderBinding extends RootOnlyBinding {
    public FragmentDeliveryOrderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
