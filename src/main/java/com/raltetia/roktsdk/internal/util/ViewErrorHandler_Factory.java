/*
 * Creates ViewErrorHandler objects from a diagnostics request handler and a session id String. The
 * two handles are stored by the constructor or by create and resolved only inside get, which
 * passes both values to newInstance. No scope is recorded, so every get call returns a separate
 * ViewErrorHandler.
 */
package com.raltetia.roktsdk.internal.util;

import cc.c_2;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class ViewErrorHandler_Factory implements Factory<ViewErrorHandler> {
  private final c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  /**
   * The Named qualifier metadata applies to this String, selecting the session id binding by name
   * rather than by its plain String type.
   */
  private final c_2<String> sessionIdProvider;

  public ViewErrorHandler_Factory(
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<String> sessionIdProvider) {
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public ViewErrorHandler get() {
    // The diagnostics handler is read before the session id, matching the order of the constructor
    // parameters.
    return newInstance(diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }

  public static ViewErrorHandler_Factory create(
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<String> sessionIdProvider) {
    return new ViewErrorHandler_Factory(diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  /**
   * Calls the constructor with both values unchanged and no null checks. A null session id passes
   * straight through to ViewErrorHandler.
   */
  public static ViewErrorHandler newInstance(
      DiagnosticsRequestHandler diagnosticsRequestHandler, String sessionId) {
    return new ViewErrorHandler(diagnosticsRequestHandler, sessionId);
  }
}
