package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the challenges_sliding_bottom_sheet layout, whose only view is its root. */
public class BottomSheetBinding2 extends RootOnlyBinding {
    public BottomSheetBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
