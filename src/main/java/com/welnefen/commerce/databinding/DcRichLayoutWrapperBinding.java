package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the dc_rich_layout_light layout, whose only view is its root. */
public class DcRichLayoutWrapperBinding extends RootOnlyBinding {
    public DcRichLayoutWrapperBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
