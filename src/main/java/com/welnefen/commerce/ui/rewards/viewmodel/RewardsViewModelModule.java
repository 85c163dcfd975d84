package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.h_2;
import dagger.i_2;

import qe.d_2;
import qe.f_2;

@be.a_2(topLevelClass = i0_2.class)
public final class RewardsViewModelModule {
  /**
   * Only holds the nested modules; never instantiated.
   */
  private RewardsViewModelModule() {
  }

  @h_2
  @dagger.hilt.e_2(td.f_2.class)
  public abstract static class RewardsViewModelBinding {
    private RewardsViewModelBinding() {
    }

    @d_2
    @f_2(i0_2.class)
    @dagger.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindViewModel(i0_2 vm);
  }

  @h_2
  @dagger.hilt.e_2(td.b_2.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @d_2
    @f_2(i0_2.class)
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    @i_2
    public static boolean provideEnabled() {
      return true;
    }
  }
}
