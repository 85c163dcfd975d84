package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_future_order_details layout, whose only view is its root. */
public class FragmentFutureOrderDetailsBinding extends RootOnlyBinding {
    public FragmentFutureOrderDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
