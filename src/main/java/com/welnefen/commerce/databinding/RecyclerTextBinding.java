package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_menu_spa_product_carousel layout, whose only view is its root. */
public class RecyclerTextBinding extends RootOnlyBinding {
    public RecyclerTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
