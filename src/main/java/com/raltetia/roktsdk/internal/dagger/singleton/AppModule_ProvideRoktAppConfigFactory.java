/*
 * Supplies the RoktAppConfig from an AppModule and rejects a null one. It is unscoped, and
 * DaggerAppComponent.getRoktAppConfig() calls the static method directly, so each request goes
 * back to the module and nothing is cached.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoktAppConfigFactory implements Factory<RoktAppConfig> {
  private final AppModule module;

  public AppModule_ProvideRoktAppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoktAppConfig get() {
    return provideRoktAppConfig(module);
  }

  public static AppModule_ProvideRoktAppConfigFactory create(AppModule module) {
    return new AppModule_ProvideRoktAppConfigFactory(module);
  }

  // A null config from the module throws a NullPointerException here.
  public static RoktAppConfig provideRoktAppConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoktAppConfig());
  }
}
