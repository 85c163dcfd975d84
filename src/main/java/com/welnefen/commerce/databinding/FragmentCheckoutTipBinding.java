package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_tip layout, whose only view is its root. */
public class FragmentCheckoutTipBinding extends RootOnlyBinding {
    public FragmentCheckoutTipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
