/*
 * Entry point, installed in the fragment component, that supplies AboutPoliciesFragment with its
 * dependencies.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * AboutPoliciesHiltFragment casts its component to this type to inject AboutPoliciesFragment.
 */
@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = AboutPoliciesFragment.class)

@GeneratedEntryPoint

public interface AboutPoliciesFragmentEntryPoint {

  // Fills the injected members of the given fragment from the fragment component.
  void inject(AboutPoliciesFragment fragment);
}
