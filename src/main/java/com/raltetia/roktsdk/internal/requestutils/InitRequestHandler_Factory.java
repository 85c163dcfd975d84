/*
 * Builds InitRequestHandler objects from eight dependency sources. These cover the API,
 * schedulers, preferences, logger, Android Context, a DiagnosticsRequestHandler, a FontManager and
 * the shared InitStatus. create stores the sources and get() resolves each of them before calling
 * the constructor through newInstance. InitStatus is also an input to the close and execute
 * handler factories, so the status these handlers observe is shared only when the same InitStatus
 * instance is supplied to each.
 */
package com.raltetia.roktsdk.internal.requestutils;

import android.content.Context;

import cc.c_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier names are listed, so every dependency here is matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitRequestHandler_Factory implements Factory<InitRequestHandler> {
  private final c_2<RoktAPI> apiProvider;

  private final c_2<SchedulerProvider> schedulersProvider;

  private final c_2<PreferenceUtil> preferenceProvider;

  private final c_2<Logger> loggerProvider;

  private final c_2<Context> contextProvider;

  private final c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final c_2<FontManager> fontManagerProvider;

  // InitStatus is requested last in get(), after the font manager. Its own factory creates a new
  // InitStatus on every get(), so any sharing must come from how this source is wired.
  private final c_2<InitStatus> initStatusProvider;

  public InitRequestHandler_Factory(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<PreferenceUtil> preferenceProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<FontManager> fontManagerProvider, c_2<InitStatus> initStatusProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferenceProvider = preferenceProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.initStatusProvider = initStatusProvider;
  }

  @Override
  public InitRequestHandler get() {
    // The eight get() calls run in the listed order. The first failing source stops construction,
    // leaving the later sources unasked.
    return newInstance(apiProvider.get(), schedulersProvider.get(), preferenceProvider.get(), loggerProvider.get(), contextProvider.get(), diagnosticsRequestHandlerProvider.get(), fontManagerProvider.get(), initStatusProvider.get());
  }

  public static InitRequestHandler_Factory create(c_2<RoktAPI> apiProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<PreferenceUtil> preferenceProvider,
      c_2<Logger> loggerProvider, c_2<Context> contextProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<FontManager> fontManagerProvider, c_2<InitStatus> initStatusProvider) {
    return new InitRequestHandler_Factory(apiProvider, schedulersProvider, preferenceProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider);
  }

  // The argument named preference comes from the field preferenceProvider. The name differs from
  // the other factories, but the type and position still line up with the constructor.
  public static InitRequestHandler newInstance(RoktAPI api, SchedulerProvider schedulers,
      PreferenceUtil preference, Logger logger, Context context,
      DiagnosticsRequestHandler diagnosticsRequestHandler, FontManager fontManager,
      InitStatus initStatus) {
    return new InitRequestHandler(api, schedulers, preference, logger, context, diagnosticsRequestHandler, fontManager, initStatus);
  }
}
