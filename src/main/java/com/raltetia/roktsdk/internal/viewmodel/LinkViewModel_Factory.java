/*
 * Creates LinkViewModel objects from a NavigationManager, a diagnostics request handler and a
 * session id String under the widget scope. The handles are stored when the factory is built and
 * resolved only in get, which forwards the three values to newInstance. No instance is cached
 * here, so repeated get calls produce distinct view models.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import cc.c_2;

import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.raltetia.roktsdk.internal.dagger.widget.WidgetScope")
@DaggerGenerated
public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final c_2<NavigationManager> navigationManagerProvider;

  private final c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  /**
   * The Named qualifier metadata covers this String, so the session id is chosen by name and not
   * merely by type.
   */
  private final c_2<String> sessionIdProvider;

  public LinkViewModel_Factory(c_2<NavigationManager> navigationManagerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<String> sessionIdProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public LinkViewModel get() {
    // The three handles are read in constructor-parameter order on every call; no earlier result
    // is reused.
    return newInstance(navigationManagerProvider.get(), diagnosticsRequestHandlerProvider.get(), sessionIdProvider.get());
  }

  public static LinkViewModel_Factory create(
      c_2<NavigationManager> navigationManagerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<String> sessionIdProvider) {
    return new LinkViewModel_Factory(navigationManagerProvider, diagnosticsRequestHandlerProvider, sessionIdProvider);
  }

  /**
   * Forwards the arguments to the LinkViewModel constructor unchanged and without null checks.
   */
  public static LinkViewModel newInstance(NavigationManager navigationManager,
      DiagnosticsRequestHandler diagnosticRequestHandler, String sessionId) {
    return new LinkViewModel(navigationManager, diagnosticRequestHandler, sessionId);
  }
}
