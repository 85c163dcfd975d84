package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_default_card_selection layout, whose only view is its root. */
public class FragmentDefaultCardSelectionBinding extends RootOnlyBinding {
    public FragmentDefaultCardSelectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
