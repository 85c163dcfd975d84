/*
 * Supplies the named debug-build flag from an AppModule. Its scope metadata says Singleton, but
 * this factory itself caches nothing, so each get() asks the module again. DaggerAppComponent
 * wraps it in DoubleCheck so the value is read once per component.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDebugBuildStatusFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideDebugBuildStatusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideDebugBuildStatus(module);
  }

  public static AppModule_ProvideDebugBuildStatusFactory create(AppModule module) {
    return new AppModule_ProvideDebugBuildStatusFactory(module);
  }

  // Returns a primitive boolean, so no null check is needed; get() boxes it into a Boolean.
  public static boolean provideDebugBuildStatus(AppModule instance) {
    return instance.provideDebugBuildStatus();
  }
}
