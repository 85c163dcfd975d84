/*
 * Builds EventRequestHandler objects from six dependency sources. These are the same API,
 * schedulers, timeout, logger and session inputs used for diagnostics, plus a
 * DiagnosticsRequestHandler. create stores the sources and get() resolves all of them on each call
 * before constructing the handler. This makes each event handler depend on a diagnostics handler,
 * and ExecuteRequestHandler and WidgetEventHandler in turn take an EventRequestHandler.
 */
package com.raltetia.roktsdk.internal.requestutils;

import cc.c_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Recorded as a Singleton with a Named qualifier on some dependency. This factory still returns a
 * fresh handler from every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRequestHandler_Factory implements Factory<EventRequestHandler> {
  private final c_2<RoktAPI> apiProvider;

  private final c_2<SchedulerProvider> schedulersProvider;

  private final c_2<Long> requestTimeoutMillisProvider;

  private final c_2<Logger> loggerProvider;

  // The diagnostics handler is obtained through its own source, so whether the same instance is
  // shared with other handlers depends on what is passed to create.
  private final c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider;

  private final c_2<SessionHandler> sessionHandlerProvider;

  public EventRequestHandler_Factory(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider,
      c_2<Long> requestTimeoutMillisProvider, c_2<Logger> loggerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
    this.loggerProvider = loggerProvider;
    this.diagnosticsHandlerProvider = diagnosticsHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public EventRequestHandler get() {
    // Six get() calls run in argument order. The third yields a Long that is unboxed to long, so a
    // null timeout throws NullPointerException here, before any later source is asked.
    return newInstance(apiProvider.get(), schedulersProvider.get(), requestTimeoutMillisProvider.get(), loggerProvider.get(), diagnosticsHandlerProvider.get(), sessionHandlerProvider.get());
  }

  public static EventRequestHandler_Factory create(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider,
      c_2<Long> requestTimeoutMillisProvider, c_2<Logger> loggerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsHandlerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    return new EventRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, diagnosticsHandlerProvider, sessionHandlerProvider);
  }

  // The argument order must stay in step with both get() and the constructor, because the two
  // SchedulerProvider-free long and object parameters are matched only by position.
  public static EventRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      long requestTimeoutMillis, Logger logger, DiagnosticsRequestHandler diagnosticsHandler,
      SessionHandler sessionHandler) {
    return new EventRequestHandler(api, schedulers, requestTimeoutMillis, logger, diagnosticsHandler, sessionHandler);
  }
}
