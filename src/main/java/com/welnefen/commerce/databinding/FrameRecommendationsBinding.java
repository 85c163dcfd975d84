package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the cart_recommendations layout, whose only view is its root. */
public class FrameRecommendationsBinding extends RootOnlyBinding {
    public FrameRecommendationsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
