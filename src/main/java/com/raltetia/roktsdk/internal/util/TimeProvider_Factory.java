/*
 * Supplies TimeProvider objects. They take no constructor arguments, so this factory stores
 * nothing and get just calls newInstance.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeProvider_Factory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return newInstance();
  }

  public static TimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider newInstance() {
    return new TimeProvider();
  }

  /**
   * Lazily holds the single factory returned by create. Loading of this nested class is deferred
   * until create first runs, and JVM class initialisation guarantees one instance across threads.
   */
  private static final class InstanceHolder {
    private static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();
  }
}
