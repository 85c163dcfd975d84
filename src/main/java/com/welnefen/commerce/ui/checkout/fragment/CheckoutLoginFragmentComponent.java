package com.welnefen.commerce.ui.checkout.fragment;

import app.annotations.a_2;

import dagger.hilt.InstallIn;

import td.c_2;

/**
 * Lets the Hilt base class inject CheckoutLoginFragment's fields once it is attached.
 */
@a_2(topLevelClass = com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment.class)
@InstallIn(c_2.class)
@de.e_2
public interface CheckoutLoginFragmentComponent {
    void inject(com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment checkoutLoginFragment);
}
