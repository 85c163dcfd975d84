/*
 * Registers ReferFriendViewModel with Hilt's view model support through two nested modules that
 * share one lazy class key. ReferFriendViewModelBinding binds the instance into the view model map
 * in ViewModelComponent, while KeySetModule puts a true entry under the same key into the key set
 * in ActivityRetainedComponent.
 */
package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.Binds;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(topLevelClass = ReferFriendViewModel.class)
public final class ReferFriendViewModelModule {
  /**
   * Private constructor: the outer class only groups the nested modules and cannot be created from
   * outside.
   */
  private ReferFriendViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReferFriendViewModelBinding {
    private ReferFriendViewModelBinding() {
    }

    @IntoMap
    @LazyClassKey(ReferFriendViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReferFriendViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @IntoMap
    @LazyClassKey(ReferFriendViewModel.class)
    @KeySet
    @Provides
    public static boolean provideEnabled() {
      // Constant true; RewardsHistoryKeySetProvider.isEnabled returns this same value.
      return true;
    }
  }
}
