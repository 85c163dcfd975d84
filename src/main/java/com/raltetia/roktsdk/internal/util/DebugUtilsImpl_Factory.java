/*
 * Supplies DebugUtilsImpl objects, which need no dependencies, so the factory has no fields and
 * get simply delegates to newInstance.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugUtilsImpl_Factory implements Factory<DebugUtilsImpl> {
  @Override
  public DebugUtilsImpl get() {
    return newInstance();
  }

  /**
   * Every create call returns the same shared factory. The JVM loads InstanceHolder only on its
   * first use, so that instance is built lazily, and class initialisation makes it thread-safe.
   */
  public static DebugUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugUtilsImpl newInstance() {
    return new DebugUtilsImpl();
  }

  private static final class InstanceHolder {
    private static final DebugUtilsImpl_Factory INSTANCE = new DebugUtilsImpl_Factory();
  }
}
