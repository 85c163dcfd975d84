package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_favorite_store layout, whose only view is its root. */
public class FragmentFavoriteStoreBinding extends RootOnlyBinding {
    public FragmentFavoriteStoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
