package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_dob_update layout, whose only view is its root. */
public class FragmentDobUpdateBinding extends RootOnlyBinding {
    public FragmentDobUpdateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
