/*
 * Entry point installed in Hilt's ActivityComponent. RewardsActivityBase.inject casts its
 * generated component to this type and injects itself as a RewardsActivity.
 */
package com.welnefen.commerce.ui.rewards;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RewardsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public abstract interface RewardsActivityComponent {
  public abstract void inject(RewardsActivity activity);
}
