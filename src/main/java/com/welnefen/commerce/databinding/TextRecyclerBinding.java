package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_spa_product_carousel layout, whose only view is its root. */
public class TextRecyclerBinding extends RootOnlyBinding {
    public TextRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
