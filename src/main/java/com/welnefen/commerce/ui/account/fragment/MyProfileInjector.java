/*
 * Declares an inject method for Hilt's FragmentComponent; MyProfileHiltFragment casts its
 * component to this type to fill a MyProfileFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = MyProfileFragment.class)

@GeneratedEntryPoint

public interface MyProfileInjector {

  void inject(MyProfileFragment fragment);
}
