/*
 * Supplies an ApplicationStateRepository to Dagger, made from a map of event listeners keyed by
 * String and the SDK configuration. create() only wraps the two providers. get() resolves both and
 * passes the results to newInstance, which calls the constructor directly. The Singleton scope and
 * the RoktEventListenerMap qualifier are recorded as metadata, and get() builds a new repository
 * on every call.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import com.raltetia.core.models.RoktSdkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltetia.roktsdk.di.RoktEventListenerMap")
@DaggerGenerated
public final class ApplicationStateRepository_Factory implements Factory<ApplicationStateRepository> {
  private final Provider<Map<String, RoktEventListener>> roktEventListenersProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  public ApplicationStateRepository_Factory(
      Provider<Map<String, RoktEventListener>> roktEventListenersProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider) {
    this.roktEventListenersProvider = roktEventListenersProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
  }

  @Override
  public ApplicationStateRepository get() {
    // The listener map is fetched before the config, following Java's left-to-right argument
    // evaluation, so a failing map provider means the config provider is never asked.
    return newInstance(roktEventListenersProvider.get(), roktSdkConfigProvider.get());
  }

  public static ApplicationStateRepository_Factory create(
      Provider<Map<String, RoktEventListener>> roktEventListenersProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider) {
    return new ApplicationStateRepository_Factory(roktEventListenersProvider, roktSdkConfigProvider);
  }

  public static ApplicationStateRepository newInstance(
      Map<String, RoktEventListener> roktEventListeners, RoktSdkConfig roktSdkConfig) {
    return new ApplicationStateRepository(roktEventListeners, roktSdkConfig);
  }
}
