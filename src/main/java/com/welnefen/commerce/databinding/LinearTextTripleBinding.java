package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the rewards_guest_user_sub_item layout, whose only view is its root. */
public class LinearTextTripleBinding extends RootOnlyBinding {
    public LinearTextTripleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
