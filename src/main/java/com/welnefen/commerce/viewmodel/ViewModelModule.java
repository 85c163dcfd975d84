/*
 * Registers RewardsPreferencesViewModel with Hilt's view model lookup through two nested modules
 * that must stay paired: one binds the instance into the view model map, and the other adds its
 * class to the key set that marks it as a Hilt view model.
 */
package com.welnefen.commerce.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The view model module that HiltComponentDefinitions lists: registers RewardsPreferencesViewModel
 * (the rewards preferences screen), the @HiltViewModel of the build with constructor arguments that
 * no other module registers.
 */
@OriginatingElement(topLevelClass = RewardsPreferencesViewModel.class)
public final class ViewModelModule {
  /**
   * Holds the nested modules only and is never instantiated.
   */
  private ViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModelComponent map under its class key, so a
     * factory asking for that class gets this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RewardsPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RewardsPreferencesViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnabledModule {
    private EnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
