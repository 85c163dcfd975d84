package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the curbside_confirmation_card layout, whose only view is its root. */
public class RecyclerListBinding7 extends RootOnlyBinding {
    public RecyclerListBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
