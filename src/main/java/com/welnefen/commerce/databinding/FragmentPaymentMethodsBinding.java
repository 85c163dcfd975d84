package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_payment_methods layout, whose only view is its root. */
public class FragmentPaymentMethodsBinding extends RootOnlyBinding {
    public FragmentPaymentMethodsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
