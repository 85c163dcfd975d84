/*
 * Declares members injection for LocationActivity and installs it in Hilt's ActivityComponent, so
 * the generated activity component implements this method.
 */
package com.welnefen.commerce.ui.order.occasion;

import app.annotations.TopLevelClassRef;
import app.core.ModuleMarker;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@ModuleMarker
@TopLevelClassRef(topLevelClass = LocationActivity.class)
@InstallIn(ActivityComponent.class)
public interface OccasionActivityComponent {
  void injectLocationActivity(LocationActivity locationActivity);
}
