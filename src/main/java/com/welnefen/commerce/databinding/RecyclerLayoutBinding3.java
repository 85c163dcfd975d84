package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the cart_item_non_editable layout, whose only view is its root. */
public class RecyclerLayoutBinding3 extends RootOnlyBinding {
    public RecyclerLayoutBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
