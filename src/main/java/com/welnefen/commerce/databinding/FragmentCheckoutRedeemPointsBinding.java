package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_redeem_points layout, whose only view is its root. */
public class FragmentCheckoutRedeemPointsBinding extends RootOnlyBinding {
    public FragmentCheckoutRedeemPointsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
