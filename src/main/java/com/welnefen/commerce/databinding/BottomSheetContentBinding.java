package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the sliding_bottom_sheet layout, whose only view is its root. */
public class BottomSheetContentBinding extends RootOnlyBinding {
    public BottomSheetContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
