/*
 * Builds DiagnosticsRequestHandler objects from five dependency sources: an API, schedulers, a
 * timeout in milliseconds, a logger and a session handler. create stores the sources. Each get()
 * call pulls one value from every source and passes them through newInstance to the constructor.
 * Other factories in this package, for event, execute and init handlers, take a
 * DiagnosticsRequestHandler as one of their inputs.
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
 * The Named qualifier entry records that at least one dependency is matched by a name as well as
 * by its type, so a binding of the same type under a different name is not used.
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
public final class DiagnosticsRequestHandler_Factory implements Factory<DiagnosticsRequestHandler> {
  private final c_2<RoktAPI> apiProvider;

  private final c_2<SchedulerProvider> schedulersProvider;

  // The timeout source yields a boxed Long, while the constructor takes a primitive long.
  private final c_2<Long> requestTimeoutMillisProvider;

  private final c_2<Logger> loggerProvider;

  private final c_2<SessionHandler> sessionHandlerProvider;

  public DiagnosticsRequestHandler_Factory(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider,
      c_2<Long> requestTimeoutMillisProvider, c_2<Logger> loggerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.requestTimeoutMillisProvider = requestTimeoutMillisProvider;
    this.loggerProvider = loggerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public DiagnosticsRequestHandler get() {
    // The Long from the timeout source is auto-unboxed into newInstance's long parameter. A value
    // of 5000 passes through as 5000L, but a null from that source throws NullPointerException
    // before the handler is built.
    return newInstance(apiProvider.get(), schedulersProvider.get(), requestTimeoutMillisProvider.get(), loggerProvider.get(), sessionHandlerProvider.get());
  }

  public static DiagnosticsRequestHandler_Factory create(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider,
      c_2<Long> requestTimeoutMillisProvider, c_2<Logger> loggerProvider,
      c_2<SessionHandler> sessionHandlerProvider) {
    return new DiagnosticsRequestHandler_Factory(apiProvider, schedulersProvider, requestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider);
  }

  // The timeout arrives here as a primitive, so by this point it can no longer be null.
  public static DiagnosticsRequestHandler newInstance(RoktAPI api,
      SchedulerProvider schedulers, long requestTimeoutMillis, Logger logger,
      SessionHandler sessionHandler) {
    return new DiagnosticsRequestHandler(api, schedulers, requestTimeoutMillis, logger, sessionHandler);
  }
}
