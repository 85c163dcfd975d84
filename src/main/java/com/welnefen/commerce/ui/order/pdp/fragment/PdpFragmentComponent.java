/*
 * Declares how PdpFragment receives its members, installed in the fragment-scoped component;
 * PdpFragmentBase calls it after casting generatedComponent().
 */
package com.welnefen.commerce.ui.order.pdp.fragment;

import app.annotations.TopLevelClassRef;

import app.core.ModuleMarker;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@TopLevelClassRef(
    topLevelClass = PdpFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@ModuleMarker
public interface PdpFragmentComponent {
  void inject(PdpFragment pdpFragment);
}
