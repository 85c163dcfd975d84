/*
 * Hilt entry point in the fragment component; CartBaseFragment casts the generated component to it
 * and calls inject on the CartFragment.
 */
package com.welnefen.commerce.ui.order.cart.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CartFragmentComponent {

    void inject(CartFragment cartFragment);
}
