package com.welnefen.commerce.ui.rewards.fragment;

import app.annotations.a_2;

import dagger.hilt.e_2;

import td.c_2;

@a_2(topLevelClass = RewardsPreferencesFragment.class)
@e_2(c_2.class)
@de.e_2
public abstract interface RewardsPreferencesFragmentComponent {
  /**
   * Called from RewardsPreferencesFragmentBase at most once per fragment instance.
   */
  public abstract void inject(RewardsPreferencesFragment fragment);
}
