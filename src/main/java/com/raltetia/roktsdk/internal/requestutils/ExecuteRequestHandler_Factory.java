/*
 * Builds ExecuteRequestHandler objects, the handler in this package with the most inputs, from ten
 * dependency sources. Among them are an API, schedulers, init status, application state, logger,
 * Android Context, preferences, and the diagnostics, event and session handlers. create stores the
 * sources and get() resolves every one of them, in declaration order, on each call. Because an
 * EventRequestHandler input itself needs a DiagnosticsRequestHandler, a single get() can pull
 * diagnostics handlers through two paths, directly and inside the event handler. Whether those are
 * the same object depends on the sources given to create.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import cc.c_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope here is metadata only. No field in this class holds a built handler, so
 * repeated get() calls construct repeated handlers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecuteRequestHandler_Factory implements Factory<ExecuteRequestHandler> {
  private final c_2<RoktAPI> apiProvider;

  private final c_2<SchedulerProvider> schedulersProvider;

  private final c_2<InitStatus> initStatusProvider;

  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final c_2<Logger> loggerProvider;

  // The Context is passed straight through to the handler and is not stored anywhere else in this
  // class.
  private final c_2<Context> contextProvider;

  private final c_2<PreferenceUtil> preferenceUtilProvider;

  // The diagnostics and event handler sources are resolved only when get() runs, not when create
  // is called, so building the factory does not construct those handlers.
  private final c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider;

  private final c_2<EventRequestHandler> eventRequestHandlerProvider;

  private final c_2<SessionHandler> sessionHandlerProvider;

  public ExecuteRequestHandler_Factory(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<InitStatus> initStatusProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider,
      c_2<PreferenceUtil> preferenceUtilProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      c_2<EventRequestHandler> eventRequestHandlerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.initStatusProvider = initStatusProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
    this.eventRequestHandlerProvider = eventRequestHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public ExecuteRequestHandler get() {
    // Each get() asks all ten sources once, left to right. If any of them throws, the later
    // sources are not asked and no handler is returned.
    return newInstance(apiProvider.get(), schedulersProvider.get(), initStatusProvider.get(), applicationStateRepositoryProvider.get(), loggerProvider.get(), contextProvider.get(), preferenceUtilProvider.get(), diagnosticsHandlerProvider.get(), eventRequestHandlerProvider.get(), sessionHandlerProvider.get());
  }

  public static ExecuteRequestHandler_Factory create(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<InitStatus> initStatusProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider,
      c_2<PreferenceUtil> preferenceUtilProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      c_2<EventRequestHandler> eventRequestHandlerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    // This just stores the ten references, with no validation, so a null source surfaces only
    // later, when get() calls it.
    return new ExecuteRequestHandler_Factory(apiProvider, schedulersProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider);
  }

  // Parameters are matched by position. Several share no type, but swapping two of the handler
  // arguments would still compile only if their types matched, so keep the order aligned with the
  // constructor.
  public static ExecuteRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      InitStatus initStatus, ApplicationStateRepository applicationStateRepository, Logger logger,
      Context context, PreferenceUtil preferenceUtil,
      DiagnosticsRequestHandler diagnosticsHandler, EventRequestHandler eventRequestHandler,
      SessionHandler sessionHandler) {
    return new ExecuteRequestHandler(api, schedulers, initStatus, applicationStateRepository, logger, context, preferenceUtil, diagnosticsHandler, eventRequestHandler, sessionHandler);
  }
}
