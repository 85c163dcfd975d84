/*
 * Produces a FontManager from eight collaborators: a coroutine dispatcher, preference, asset and
 * time helpers, the SDK configuration, a font repository, a font family store and a diagnostic
 * repository. Construction is two-step: create() or the constructor only stores providers, and
 * each get() resolves every provider once and passes the results to newInstance in constructor
 * order. The RoktDispatcher qualifier is recorded in the metadata alongside the Singleton scope,
 * but get() holds no instance, so it never returns a cached FontManager.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.AssetUtil2;
import com.raltetia.core.utilities.FontFamilyStore;
import com.raltetia.core.utilities.PreferenceUtil2;
import com.raltetia.core.utilities.TimeProvider2;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.FontRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltetia.common.api.di.RoktDispatcher")
@DaggerGenerated
public final class FontManager_Factory implements Factory<FontManager> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PreferenceUtil2> preferenceUtilProvider;

  private final Provider<AssetUtil2> assetUtilProvider;

  /**
   * Breaks the Provider-suffix naming of its neighbours but is still a Provider; its get() yields
   * the TimeProvider2 that newInstance receives under the same name.
   */
  private final Provider<TimeProvider2> timeProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<FontFamilyStore> fontFamilyStoreProvider;

  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  public FontManager_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceUtil2> preferenceUtilProvider,
      Provider<AssetUtil2> assetUtilProvider, Provider<TimeProvider2> timeProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.assetUtilProvider = assetUtilProvider;
    this.timeProvider = timeProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.fontFamilyStoreProvider = fontFamilyStoreProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
  }

  @Override
  public FontManager get() {
    // All eight providers are queried in field declaration order on every call, so each call
    // yields a new FontManager with freshly requested dependencies; if one provider throws, the
    // ones after it are not asked.
    return newInstance(ioDispatcherProvider.get(), preferenceUtilProvider.get(), assetUtilProvider.get(), timeProvider.get(), roktSdkConfigProvider.get(), fontRepositoryProvider.get(), fontFamilyStoreProvider.get(), diagnosticRepositoryProvider.get());
  }

  public static FontManager_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PreferenceUtil2> preferenceUtilProvider,
      Provider<AssetUtil2> assetUtilProvider, Provider<TimeProvider2> timeProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontFamilyStore> fontFamilyStoreProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider) {
    return new FontManager_Factory(ioDispatcherProvider, preferenceUtilProvider, assetUtilProvider, timeProvider, roktSdkConfigProvider, fontRepositoryProvider, fontFamilyStoreProvider, diagnosticRepositoryProvider);
  }

  /**
   * Static entry that skips providers entirely, for callers already holding all eight objects; the
   * arguments go straight to the FontManager constructor in the same order.
   */
  public static FontManager newInstance(CoroutineDispatcher ioDispatcher,
      PreferenceUtil2 preferenceUtil, AssetUtil2 assetUtil, TimeProvider2 timeProvider,
      RoktSdkConfig roktSdkConfig, FontRepository fontRepository,
      FontFamilyStore fontFamilyStore, DiagnosticRepository diagnosticRepository) {
    return new FontManager(ioDispatcher, preferenceUtil, assetUtil, timeProvider, roktSdkConfig, fontRepository, fontFamilyStore, diagnosticRepository);
  }
}
