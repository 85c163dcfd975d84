/*
 * Declares an inject method for Hilt's FragmentComponent; PersonalInfoHiltFragment casts its
 * component to this type to fill a MyPersonalInfoFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = MyPersonalInfoFragment.class)

@GeneratedEntryPoint

public interface MyPersonalInfoInjector {

  void inject(MyPersonalInfoFragment fragment);
}
