/*
 * Declares an inject method for Hilt's FragmentComponent; MyProfileControllerHiltFragment casts
 * its component to this type to fill a MyProfileControllerFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = MyProfileControllerFragment.class)

@GeneratedEntryPoint

public interface MyProfileControllerInjector {

  void inject(MyProfileControllerFragment fragment);
}
