/*
 * Builds the OkHttpClient by passing a DebugUtils and a Logger to AppModule.provideNetworkClient
 * and rejecting a null result. The factory stores only providers for these two dependencies and
 * resolves both inside every get(), so it creates nothing when it is constructed. It is marked
 * Singleton, but caching is left to the DoubleCheck wrapper that DaggerAppComponent puts around
 * it, which makes the client get built once per component.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.util.DebugUtils;
import com.raltetia.roktsdk.internal.util.Logger;

import cc.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNetworkClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Receives the DebugUtilsImpl factory, cast to a raw Provider, from DaggerAppComponent.
  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideNetworkClientFactory(AppModule module,
      Provider<DebugUtils> debugUtilsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.debugUtilsProvider = debugUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched on each call, before the module method runs; the logger
    // provider is itself a cached singleton in the component.
    return provideNetworkClient(module, debugUtilsProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideNetworkClientFactory create(AppModule module,
      Provider<DebugUtils> debugUtilsProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideNetworkClientFactory(module, debugUtilsProvider, loggerProvider);
  }

  public static OkHttpClient provideNetworkClient(AppModule instance, DebugUtils debugUtils,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(debugUtils, logger));
  }
}
