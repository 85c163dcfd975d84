package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_dialog_points layout, whose only view is its root. */
public class FragmentDialogPointsBinding extends RootOnlyBinding {
    public FragmentDialogPointsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
