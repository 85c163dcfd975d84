/*
 * Builds SessionHandler objects from a preferences source and a time source. create stores both
 * sources, and get() resolves them on each call and passes them to the constructor. The
 * diagnostics, event and execute handler factories each take a SessionHandler as input.
 */
package com.raltetia.roktsdk.internal.requestutils;

import cc.c_2;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.TimeProvider;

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
public final class SessionHandler_Factory implements Factory<SessionHandler> {
  private final c_2<PreferenceUtil> preferenceUtilProvider;

  // Unlike the other fields, this one is named timeProvider rather than timeProviderProvider, but
  // it still holds a source that get() must call to obtain the TimeProvider.
  private final c_2<TimeProvider> timeProvider;

  public SessionHandler_Factory(c_2<PreferenceUtil> preferenceUtilProvider,
      c_2<TimeProvider> timeProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SessionHandler get() {
    // The preferences value is fetched before the time value. Both are fetched on every call, so
    // each handler receives whatever the sources return at that moment.
    return newInstance(preferenceUtilProvider.get(), timeProvider.get());
  }

  public static SessionHandler_Factory create(c_2<PreferenceUtil> preferenceUtilProvider,
      c_2<TimeProvider> timeProvider) {
    return new SessionHandler_Factory(preferenceUtilProvider, timeProvider);
  }

  public static SessionHandler newInstance(PreferenceUtil preferenceUtil, TimeProvider timeProvider) {
    return new SessionHandler(preferenceUtil, timeProvider);
  }
}
