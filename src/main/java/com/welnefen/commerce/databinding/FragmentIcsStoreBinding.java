package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_ics_store layout, whose only view is its root. */
public class FragmentIcsStoreBinding extends RootOnlyBinding {
    public FragmentIcsStoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
