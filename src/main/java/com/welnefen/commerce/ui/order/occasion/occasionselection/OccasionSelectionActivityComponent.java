/*
 * Declares members injection for SelectStoreOccasionActivity in Hilt's ActivityComponent.
 * InjectedOccasionSelectionActivity casts its generated component to this type.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection;

import app.annotations.TopLevelClassRef;
import app.core.ModuleMarker;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@ModuleMarker
@TopLevelClassRef(topLevelClass = SelectStoreOccasionActivity.class)
@InstallIn(ActivityComponent.class)
public interface OccasionSelectionActivityComponent {
  void injectSelectStoreOccasionActivity(
      SelectStoreOccasionActivity selectStoreOccasionActivity);
}
