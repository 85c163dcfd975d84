/*
 * Supplies new SchedulerProvider objects, which take no dependencies. create() always returns the
 * same factory instance, held in a nested class. get() builds a new SchedulerProvider on every
 * call, so this factory shares nothing between the handlers that receive one.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  // This nested class is loaded only when create() first reads INSTANCE. That loading gives one
  // factory object for the life of the class loader.
  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
