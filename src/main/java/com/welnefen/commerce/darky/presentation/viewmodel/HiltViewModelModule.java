/*
 * Registers LdViewModel with Hilt in two places. BindingModule, installed in ViewModelComponent,
 * binds the instance into the HiltViewModelMap under a lazy class key, so each view model scope
 * can build one. FlagModule, installed in ActivityRetainedComponent, puts the same class key into
 * the map's key set with the value true, which marks the class as a Hilt view model.
 */
package com.welnefen.commerce.darky.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = LdViewModel.class)
public final class HiltViewModelModule {
  private HiltViewModelModule() {
  }

  // Binds the view model into the Hilt view model map.
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LdViewModel viewModel);
  }

  // Registers the view model's key in the Hilt view model key set.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
