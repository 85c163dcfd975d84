package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_saved_cards layout, whose only view is its root. */
public class FragmentCheckoutSavedCardsBinding extends RootOnlyBinding {
    public FragmentCheckoutSavedCardsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
