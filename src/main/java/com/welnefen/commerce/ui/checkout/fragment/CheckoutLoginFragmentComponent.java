/*
 * Entry point installed in the fragment component; the generated component implements it, so the
 * fragment base can cast to it and inject CheckoutLoginFragment.
 */
package com.welnefen.commerce.ui.checkout.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutLoginFragmentComponent {
    void inject(com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment checkoutLoginFragment);
}
