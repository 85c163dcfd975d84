package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.ViewModel;

import app.annotations.a_2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import qe.d_2;
import qe.f_2;

/**
 * Hilt modules that register {@link SearchCarWashViewModel} in the view model map.
 */
@a_2(topLevelClass = SearchCarWashViewModel.class)
public final class CarWashViewModelModule {
  private CarWashViewModelModule() {
  }

  /**
   * Adds the key-set entry that marks SearchCarWashViewModel as available to the Hilt view model
   * factory.
   */
  @Module
  @InstallIn(td.b_2.class)
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @d_2
    @f_2(SearchCarWashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // This is a constant true; what matters is that the entry exists in the key set.
      return true;
    }
  }

  /**
   * Binds the injected instance into the view model map under the same key as the key-set entry.
   */
  @Module
  @InstallIn(td.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @d_2
    @f_2(SearchCarWashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchCarWashViewModel vm);
  }
}
