/*
 * Declares members injection for EditSelectedOccasionActivity in Hilt's ActivityComponent.
 * InjectedEditOccasionActivity casts its generated component to this type.
 */
package com.welnefen.commerce.ui.order.occasion.editoccasionselection;

import app.annotations.TopLevelClassRef;
import app.core.ModuleMarker;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@ModuleMarker
@TopLevelClassRef(topLevelClass = EditSelectedOccasionActivity.class)
@InstallIn(ActivityComponent.class)
public interface EditOccasionActivityComponent {
  void injectEditSelectedOccasionActivity(EditSelectedOccasionActivity editSelectedOccasionActivity
      );
}
