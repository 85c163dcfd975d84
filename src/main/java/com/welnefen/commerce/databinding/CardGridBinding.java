package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the rewards_redeem_card layout, whose only view is its root. */
public class CardGridBinding extends RootOnlyBinding {
    public CardGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
