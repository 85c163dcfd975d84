package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ProfileSwitcherHiltFragment casts its generatedComponent() result to this type to inject
 * ProfileSwitcherFragment.
 */
@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = ProfileSwitcherFragment.class)

@GeneratedEntryPoint

public interface ProfileSwitcherInjector {

  void inject(ProfileSwitcherFragment fragment);
}
