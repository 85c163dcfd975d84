/*
 * Constructs FontManager objects from nine dependencies. The constructor and create only store the
 * nine c_2 handles, and nothing is resolved until get runs. get reads each handle in turn and
 * passes the results to newInstance. Callers that already hold the values can call newInstance
 * directly and skip the handles. No scope value is recorded and no instance is kept, so each get
 * call yields a fresh FontManager.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import cc.c_2;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FontManager_Factory implements Factory<FontManager> {
  /**
   * The nine fields match the FontManager constructor parameters one for one. Adding, removing or
   * reordering a dependency means changing the fields, both constructor signatures, create, get
   * and newInstance together.
   */
  private final c_2<RoktAPI> apiProvider;

  private final c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final c_2<SchedulerProvider> schedulersProvider;

  private final c_2<Context> contextProvider;

  private final c_2<AssetUtil> assetUtilProvider;

  private final c_2<PreferenceUtil> preferenceProvider;

  private final c_2<TimeProvider> timeProvider;

  private final c_2<Logger> loggerProvider;

  private final c_2<InitStatus> initStatusProvider;

  /**
   * Only stores the handles, without checking them for null. A null handle fails later, with a
   * NullPointerException on the first get call.
   */
  public FontManager_Factory(c_2<RoktAPI> apiProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<Context> contextProvider,
      c_2<AssetUtil> assetUtilProvider, c_2<PreferenceUtil> preferenceProvider,
      c_2<TimeProvider> timeProvider, c_2<Logger> loggerProvider,
      c_2<InitStatus> initStatusProvider) {
    this.apiProvider = apiProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.assetUtilProvider = assetUtilProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
    this.initStatusProvider = initStatusProvider;
  }

  @Override
  public FontManager get() {
    // Handles are read left to right in the same order as the constructor parameters, so any work
    // done while resolving them happens in that order. Each call reads every handle again rather
    // than reusing earlier results.
    return newInstance(apiProvider.get(), diagnosticsRequestHandlerProvider.get(), schedulersProvider.get(), contextProvider.get(), assetUtilProvider.get(), preferenceProvider.get(), timeProvider.get(), loggerProvider.get(), initStatusProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. It builds a new factory on
   * every call, unlike the holder-based factories in this package.
   */
  public static FontManager_Factory create(c_2<RoktAPI> apiProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<SchedulerProvider> schedulersProvider, c_2<Context> contextProvider,
      c_2<AssetUtil> assetUtilProvider, c_2<PreferenceUtil> preferenceProvider,
      c_2<TimeProvider> timeProvider, c_2<Logger> loggerProvider,
      c_2<InitStatus> initStatusProvider) {
    return new FontManager_Factory(apiProvider, diagnosticsRequestHandlerProvider, schedulersProvider, contextProvider, assetUtilProvider, preferenceProvider, timeProvider, loggerProvider, initStatusProvider);
  }

  /**
   * Pure pass-through to the FontManager constructor, with no validation of any argument.
   */
  public static FontManager newInstance(RoktAPI api,
      DiagnosticsRequestHandler diagnosticsRequestHandler, SchedulerProvider schedulers,
      Context context, AssetUtil assetUtil, PreferenceUtil preferenceUtil,
      TimeProvider timeProvider, Logger logger, InitStatus initStatus) {
    return new FontManager(api, diagnosticsRequestHandler, schedulers, context, assetUtil, preferenceUtil, timeProvider, logger, initStatus);
  }
}
