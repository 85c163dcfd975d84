package com.welnefen.commerce.databinding;

import android.view.View;

/**
 * Binds the store_amenity_cell layout: the amenity icon and name in slots 1 and 2, the root
 * LinearLayout in slot 0.
 */
public class ImageLinearTextBinding extends ImageTextLinearBinding {
    public ImageLinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ImageLinearTextBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
            (android.widget.LinearLayout) bindings[0]);
    }
}
