package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the single_wash_details_item layout, whose only view is its root. */
public class FrameTextBinding2 extends RootOnlyBinding {
    public FrameTextBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
