/*
 * Declares the member-injection entry point for PdpActivity in the activity-scoped component;
 * PdpActivityBase casts generatedComponent() to this interface to call it.
 */
package com.welnefen.commerce.ui.order.pdp;

import app.annotations.TopLevelClassRef;

import app.core.ModuleMarker;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@TopLevelClassRef(
    topLevelClass = PdpActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@ModuleMarker
public interface PdpActivityComponent {
  void inject(PdpActivity pdpActivity);
}
