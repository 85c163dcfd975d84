package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the my_profile_sub_menu_item layout, whose only view is its root. */
public class ConstraintDualTextBinding extends RootOnlyBinding {
    public ConstraintDualTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
