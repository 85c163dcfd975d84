/*
 * Builds CloseRequestHandler objects for Dagger from four dependency sources kept as c_2 fields.
 * Callers use create to wire the sources once, and then get() to obtain a handler. newInstance is
 * the single place where the constructor is called, so a change to the constructor's parameters
 * must be made here, in get(), and in create together.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import cc.c_2;

import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata. get() below still builds a new handler on
 * every call, and nothing in this class caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseRequestHandler_Factory implements Factory<CloseRequestHandler> {
  private final c_2<InitStatus> initStatusProvider;

  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final c_2<Logger> loggerProvider;

  private final c_2<Context> contextProvider;

  public CloseRequestHandler_Factory(c_2<InitStatus> initStatusProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider) {
    this.initStatusProvider = initStatusProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloseRequestHandler get() {
    // Java evaluates the arguments left to right, so the sources are asked in the order init
    // status, application state, logger, context. That order must match newInstance's parameter
    // order, because each argument is matched only by position and type.
    return newInstance(initStatusProvider.get(), applicationStateRepositoryProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static CloseRequestHandler_Factory create(
      c_2<InitStatus> initStatusProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider) {
    return new CloseRequestHandler_Factory(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider);
  }

  // Lets generated code build a handler from values it already has, without going through any c_2
  // source.
  public static CloseRequestHandler newInstance(InitStatus initStatus,
      ApplicationStateRepository applicationStateRepository, Logger logger, Context context) {
    return new CloseRequestHandler(initStatus, applicationStateRepository, logger, context);
  }
}
