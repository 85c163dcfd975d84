/*
 * Builds internal.widget ApplicationStateRepository objects, which need no inputs. create() hands
 * out one shared factory object, while get() constructs a fresh repository on every call.
 */
package com.raltetia.roktsdk.internal.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationStateRepository_Factory implements Factory<ApplicationStateRepository> {
  @Override
  public ApplicationStateRepository get() {
    return newInstance();
  }

  public static ApplicationStateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateRepository newInstance() {
    return new ApplicationStateRepository();
  }

  /**
   * The JVM loads this holder class only on first access to INSTANCE, so the shared factory is
   * created lazily and once per class loader.
   */
  private static final class InstanceHolder {
    private static final ApplicationStateRepository_Factory INSTANCE = new ApplicationStateRepository_Factory();
  }
}
