package com.welnefen.commerce.databinding;

import android.view.View;

/**
 * Binds the fragment_pdp layout: the product list, its footer frame and the included pdp_footer.
 * The mapper builds it under this name; ProductFooterBinding holds the binding itself.
 */
public class FragmentPdpBinding extends ProductFooterBinding {
    public FragmentPdpBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
