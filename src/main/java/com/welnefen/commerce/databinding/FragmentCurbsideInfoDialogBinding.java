package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_curbside_info_dialog layout, whose only view is its root. */
public class FragmentCurbsideInfoDialogBinding extends RootOnlyBinding {
    public FragmentCurbsideInfoDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
