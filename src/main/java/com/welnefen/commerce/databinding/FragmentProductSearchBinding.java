package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_product_search layout, whose only view is its root. */
public class FragmentProductSearchBinding extends RootOnlyBinding {
    public FragmentProductSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
