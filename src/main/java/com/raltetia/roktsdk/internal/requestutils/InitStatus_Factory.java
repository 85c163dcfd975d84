/*
 * Supplies new InitStatus objects, which need no dependencies. A single factory instance is reused
 * for every create() call. get() and newInstance each build a fresh InitStatus on every call.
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
public final class InitStatus_Factory implements Factory<InitStatus> {
  @Override
  public InitStatus get() {
    return newInstance();
  }

  public static InitStatus_Factory create() {
    // Returns the one shared factory. The JVM initializes InstanceHolder only on first use, so
    // INSTANCE is created once, at the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static InitStatus newInstance() {
    return new InitStatus();
  }

  private static final class InstanceHolder {
    private static final InitStatus_Factory INSTANCE = new InitStatus_Factory();
  }
}
