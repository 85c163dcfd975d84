/*
 * Declares the member-injection entry point for CarryoutStoreSearchFragment, installed in the
 * fragment-scoped component; CarryoutStoreSearchFragmentBase reaches it by casting
 * generatedComponent() to this interface.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment;

import app.annotations.TopLevelClassRef;

import app.core.ModuleMarker;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@TopLevelClassRef(
    topLevelClass = CarryoutStoreSearchFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@ModuleMarker
public interface CarryoutStoreSearchFragmentComponent {
  void inject(CarryoutStoreSearchFragment carryoutStoreSearchFragment);
}
