package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_occasion_selector layout, whose only view is its root. */
public class FragmentOccasionSelectorBinding extends RootOnlyBinding {
    public FragmentOccasionSelectorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
