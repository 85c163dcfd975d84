/*
 * Builds ActivityObserver objects from a stored supplier of the internal.widget
 * ApplicationStateRepository. get() asks that supplier for a repository on every call and passes
 * it to newInstance. Whether observers share one repository therefore depends on the supplier, not
 * on this factory.
 */
package com.raltetia.roktsdk.internal.widget;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityObserver_Factory implements Factory<ActivityObserver> {
  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  public ActivityObserver_Factory(
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider) {
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public ActivityObserver get() {
    // Every call constructs a new ActivityObserver, and nothing in this class caches the result.
    return newInstance(applicationStateRepositoryProvider.get());
  }

  public static ActivityObserver_Factory create(
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider) {
    return new ActivityObserver_Factory(applicationStateRepositoryProvider);
  }

  public static ActivityObserver newInstance(
      ApplicationStateRepository applicationStateRepository) {
    return new ActivityObserver(applicationStateRepository);
  }
}
