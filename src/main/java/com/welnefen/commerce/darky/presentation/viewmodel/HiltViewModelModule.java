package com.welnefen.commerce.darky.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@be.a_2(topLevelClass = a.class)
public final class HiltViewModelModule {
  /**
   * Never instantiated. Only the nested modules carry bindings.
   */
  private HiltViewModelModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(td.f_2.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @qe.d_2
    @qe.f_2(a.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(a viewModel);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(td.b_2.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @qe.d_2
    @qe.f_2(a.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant true. The returned value depends on no condition.
      return true;
    }
  }
}
