package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the rewards_guest_user_item layout, whose only view is its root. */
public class LinearTextListBinding extends RootOnlyBinding {
    public LinearTextListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
