package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_submit_order layout, whose only view is its root. */
public class FragmentCheckoutSubmitOrderBinding extends RootOnlyBinding {
    public FragmentCheckoutSubmitOrderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
