/*
 * Entry point, installed in the activity component, through which MyProfileSubItemsActivityBase
 * injects its activity.
 */
package com.welnefen.commerce.ui.account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The injector that app.di.entrypoints.MyProfileSubItemsActivityInjector names.
 */
@OriginatingElement(topLevelClass = MyProfileSubItemsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyProfileSubItemsActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given activity.
   */
  void inject(MyProfileSubItemsActivity activity);
}
