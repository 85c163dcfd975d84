/*
 * Declares an inject method for Hilt's FragmentComponent; PaymentMethodsHiltFragment casts its
 * component to this type to fill a PaymentMethodsFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = PaymentMethodsFragment.class)

@GeneratedEntryPoint

public interface PaymentMethodsInjector {

  void inject(PaymentMethodsFragment fragment);
}
