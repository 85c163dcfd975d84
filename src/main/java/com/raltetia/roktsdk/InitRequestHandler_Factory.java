/*
 * Assembles an InitRequestHandler from an InitRepository, a DiagnosticRepository, a FontManager
 * and the SDK configuration. get() resolves the four providers and passes them in order to
 * newInstance, which calls the constructor. Because one dependency is the FontManager, asking this
 * factory for a handler also drives FontManager construction through its provider, which the
 * FontManager factory in this package is able to supply since a Dagger Factory is itself a
 * Provider.
 */
package com.raltetia.roktsdk;

import javax.inject.Provider;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.InitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InitRequestHandler_Factory implements Factory<InitRequestHandler> {
  private final Provider<InitRepository> roktInitRepositoryProvider;

  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  private final Provider<FontManager> fontManagerProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  public InitRequestHandler_Factory(Provider<InitRepository> roktInitRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider) {
    this.roktInitRepositoryProvider = roktInitRepositoryProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
  }

  @Override
  public InitRequestHandler get() {
    // Provider calls run left to right, so the init repository is resolved before the font manager
    // and the config last; a failure in an earlier provider leaves later ones unrequested.
    return newInstance(roktInitRepositoryProvider.get(), diagnosticRepositoryProvider.get(), fontManagerProvider.get(), roktSdkConfigProvider.get());
  }

  public static InitRequestHandler_Factory create(
      Provider<InitRepository> roktInitRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider) {
    return new InitRequestHandler_Factory(roktInitRepositoryProvider, diagnosticRepositoryProvider, fontManagerProvider, roktSdkConfigProvider);
  }

  /**
   * Takes already resolved objects, so no provider is touched on this path.
   */
  public static InitRequestHandler newInstance(InitRepository roktInitRepository,
      DiagnosticRepository diagnosticRepository, FontManager fontManager,
      RoktSdkConfig roktSdkConfig) {
    return new InitRequestHandler(roktInitRepository, diagnosticRepository, fontManager, roktSdkConfig);
  }
}
