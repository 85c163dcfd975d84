package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_checkout_login layout, whose only view is its root. */
public class ScrollFormBinding extends RootOnlyBinding {
    public ScrollFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
