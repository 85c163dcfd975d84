package com.welnefen.commerce.ui.rewards;

import dagger.hilt.e_2;

@be.a_2(topLevelClass = RewardsActivity.class)
@e_2(td.a_2.class)
@de.e_2
public abstract interface RewardsActivityComponent {
  /**
   * Called from RewardsActivityBase.inject at most once per activity instance.
   */
  public abstract void inject(RewardsActivity activity);
}
