package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_tip_small_total layout, whose only view is its root. */
public class FragmentCheckoutTipSmallTotalBinding extends RootOnlyBinding {
    public FragmentCheckoutTipSmallTotalBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
