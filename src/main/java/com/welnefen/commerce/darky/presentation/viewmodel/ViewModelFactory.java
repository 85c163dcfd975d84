package com.welnefen.commerce.darky.presentation.viewmodel;

import app.flags.FeatureFlags;
import app.session.UserStoreFacade;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Empty scope metadata means LdViewModel is unscoped, so every get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<LdViewModel> {
  private final Provider<UserStoreFacade> repositoryProvider;

  private final Provider<FeatureFlags> configProvider;

  private final Provider<String> keyProvider;

  public ViewModelFactory(Provider<UserStoreFacade> repositoryProvider,
      Provider<FeatureFlags> configProvider, Provider<String> keyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public LdViewModel get() {
    // Each provider is queried on every call. The argument order must match the constructor of LdViewModel.
    return newInstance(repositoryProvider.get(), configProvider.get(), keyProvider.get());
  }

  public static ViewModelFactory create(Provider<UserStoreFacade> repositoryProvider,
      Provider<FeatureFlags> configProvider, Provider<String> keyProvider) {
    return new ViewModelFactory(repositoryProvider, configProvider, keyProvider);
  }

  /**
   * Static, so LdViewModel can be built without first creating a factory.
   */
  public static LdViewModel newInstance(UserStoreFacade repository, FeatureFlags config, String key) {
    return new LdViewModel(repository, config, key);
  }
}
