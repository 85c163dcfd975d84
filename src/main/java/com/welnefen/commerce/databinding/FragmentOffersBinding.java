package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_offers layout, whose only view is its root. */
public class FragmentOffersBinding extends RootOnlyBinding {
    public FragmentOffersBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
