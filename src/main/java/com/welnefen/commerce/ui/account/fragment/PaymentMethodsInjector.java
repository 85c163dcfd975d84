package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * PaymentMethodsHiltFragment casts its component to this type to inject PaymentMethodsFragment.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = PaymentMethodsFragment.class)

@e_2

public interface PaymentMethodsInjector {

  void inject(PaymentMethodsFragment fragment);
}
