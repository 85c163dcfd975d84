package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the payment_card_item_non_editable layout, whose only view is its root. */
public class CustomizableInputFormBinding extends RootOnlyBinding {
    public CustomizableInputFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
