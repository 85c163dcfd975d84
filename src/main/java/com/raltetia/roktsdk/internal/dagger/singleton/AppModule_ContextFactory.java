/*
 * Supplies the Android Context held by an AppModule to the dependency graph. get() delegates to
 * the static context(AppModule), which reads the module's context() and passes it through
 * checkNotNullFromProvides, so a null context throws a NullPointerException at lookup time instead
 * of reaching a consumer.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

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
public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  // Static so the component can call it without a factory instance, as
  // DaggerAppComponent.context() does.
  public static Context context(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
