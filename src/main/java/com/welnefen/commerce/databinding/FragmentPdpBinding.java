package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_pdp layout, whose only view is its root. */
public class FragmentPdpBinding extends RootOnlyBinding {
    public FragmentPdpBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
