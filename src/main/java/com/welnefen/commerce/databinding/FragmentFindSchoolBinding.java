package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_find_school layout, whose only view is its root. */
public class FragmentFindSchoolBinding extends RootOnlyBinding {
    public FragmentFindSchoolBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
