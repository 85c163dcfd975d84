package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the payment_card_item layout, whose only view is its root. */
public class ImageButtonRowBinding extends RootOnlyBinding {
    public ImageButtonRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
