package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_cross_sell_overlay layout, whose only view is its root. */
public class FragmentCrossSellOverlayBinding extends RootOnlyBinding {
    public FragmentCrossSellOverlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
