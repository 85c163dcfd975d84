package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the deal_header_order_summary layout, whose only view is its root. */
public class TitleBannerBinding extends RootOnlyBinding {
    public TitleBannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
