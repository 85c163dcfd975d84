package com.welnefen.commerce.ui.rewards.fragment;

import app.annotations.a_2;

import dagger.hilt.e_2;

import td.c_2;

@a_2(topLevelClass = RewardsHomeFragment.class)
@e_2(c_2.class)
@de.e_2
public abstract interface RewardsHomeFragmentComponent {
  /**
   * Called from RewardsHomeFragmentBase at most once per fragment instance.
   */
  public abstract void inject(RewardsHomeFragment fragment);
}
