/*
 * Entry point, installed in the fragment component, whose single method injects
 * NumberVerificationFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * NumberVerificationHiltFragment casts its component to this type to inject NumberVerificationFragment.
 */
@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = NumberVerificationFragment.class)

@GeneratedEntryPoint

public interface NumberVerificationFragmentEntryPoint {

  // Sets the injected members of the passed fragment from the fragment component's bindings.
  void inject(NumberVerificationFragment fragment);
}
