/*
 * Declares an inject method for Hilt's FragmentComponent, so a fragment can cast that component to
 * this type and fill a ChangeEmailFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = ChangeEmailFragment.class)

@GeneratedEntryPoint

public interface ChangeEmailInjector {

  void inject(ChangeEmailFragment fragment);
}
