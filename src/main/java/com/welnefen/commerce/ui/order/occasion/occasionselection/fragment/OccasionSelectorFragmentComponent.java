/*
 * Declares members injection for OccasionSelectorFragment in Hilt's FragmentComponent.
 * InjectedOccasionSelectorFragment casts its generated component to this type.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection.fragment;

import app.annotations.TopLevelClassRef;
import app.core.ModuleMarker;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@ModuleMarker
@TopLevelClassRef(topLevelClass = OccasionSelectorFragment.class)
@InstallIn(FragmentComponent.class)
public interface OccasionSelectorFragmentComponent {
  void injectOccasionSelectorFragment(OccasionSelectorFragment occasionSelectorFragment);
}
