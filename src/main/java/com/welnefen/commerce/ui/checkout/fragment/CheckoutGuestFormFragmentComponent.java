package com.welnefen.commerce.ui.checkout.fragment;

import app.annotations.a_2;

import dagger.hilt.InstallIn;

import td.c_2;

/**
 * Lets the Hilt base class inject CheckoutGuestFormFragment's fields once it is attached.
 */
@a_2(topLevelClass = com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragment.class)
@InstallIn(c_2.class)
@de.e_2
public interface CheckoutGuestFormFragmentComponent {
    void inject(com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragment checkoutGuestFormFragment);
}
