package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_offer_details layout, whose only view is its root. */
public class FragmentOfferDetailsBinding extends RootOnlyBinding {
    public FragmentOfferDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
