package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_guided_selling_container layout, whose only view is its root. */
public class FragmentGarneVioContainerBinding extends RootOnlyBinding {
    public FragmentGarneVioContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
