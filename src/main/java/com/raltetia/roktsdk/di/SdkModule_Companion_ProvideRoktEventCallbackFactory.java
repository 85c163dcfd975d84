/*
 * Supplies the event callback for an execution from its ExecuteStateBag by delegating to
 * SdkModule.Companion; the component memoizes the result, so each component shares one callback.
 */
package com.raltetia.roktsdk.di;

import inject.Provider;

import com.raltetia.roktsdk.ExecuteStateBag;
import com.raltetia.roktsdk.Rokt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import annotation.Provides;

@ScopeMetadata("com.raltetia.core.di.SdkScoped")
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_Companion_ProvideRoktEventCallbackFactory implements Factory<Rokt.RoktEventCallback> {
  private final Provider<ExecuteStateBag> placementStateBagProvider;

  public SdkModule_Companion_ProvideRoktEventCallbackFactory(
      Provider<ExecuteStateBag> placementStateBagProvider) {
    this.placementStateBagProvider = placementStateBagProvider;
  }

  @Override
  @Provides
  public Rokt.RoktEventCallback get() {
    // Resolves the bag on each call; with the component's memoized bag provider, this is the same
    // bag every time.
    return provideRoktEventCallback(placementStateBagProvider.get());
  }

  public static SdkModule_Companion_ProvideRoktEventCallbackFactory create(
      Provider<ExecuteStateBag> placementStateBagProvider) {
    return new SdkModule_Companion_ProvideRoktEventCallbackFactory(placementStateBagProvider);
  }

  @Provides
  public static Rokt.RoktEventCallback provideRoktEventCallback(ExecuteStateBag placementStateBag) {
    // The module result is returned as is, without the null check that the state bag factory
    // applies.
    return SdkModule.Companion.provideRoktEventCallback(placementStateBag);
  }
}
