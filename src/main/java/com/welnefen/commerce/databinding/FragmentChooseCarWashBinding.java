package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_choose_car_wash layout, whose only view is its root. */
public class FragmentChooseCarWashBinding extends RootOnlyBinding {
    public FragmentChooseCarWashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
