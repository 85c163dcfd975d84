package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_points_history layout, whose only view is its root. */
public class FragmentPointsHistoryBinding extends RootOnlyBinding {
    public FragmentPointsHistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
