package com.welnefen.commerce.ui.rewards.fragment;

import app.annotations.a_2;

import dagger.hilt.e_2;

import td.c_2;

@a_2(topLevelClass = ReferFriendFragment.class)
@e_2(c_2.class)
@de.e_2
public abstract interface ReferFriendFragmentComponent {
  /**
   * Called from ReferFriendFragmentBase at most once per fragment instance.
   */
  public abstract void inject(ReferFriendFragment fragment);
}
