/*
 * Declares an inject method for Hilt's FragmentComponent; PhoneNumberHiltFragment casts its
 * component to this type to fill a PhoneNumberFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = PhoneNumberFragment.class)

@GeneratedEntryPoint

public interface PhoneNumberInjector {

  void inject(PhoneNumberFragment fragment);
}
