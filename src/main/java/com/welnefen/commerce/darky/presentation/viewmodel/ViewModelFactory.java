package com.welnefen.commerce.darky.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Empty scope metadata means a is unscoped, so every get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<a> {
  private final Provider<f5.a_2> repositoryProvider;

  private final Provider<g5.a_2> configProvider;

  private final Provider<String> keyProvider;

  public ViewModelFactory(Provider<f5.a_2> repositoryProvider,
      Provider<g5.a_2> configProvider, Provider<String> keyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public a get() {
    // Each provider is queried on every call. The argument order must match the constructor of a.
    return newInstance(repositoryProvider.get(), configProvider.get(), keyProvider.get());
  }

  public static ViewModelFactory create(Provider<f5.a_2> repositoryProvider,
      Provider<g5.a_2> configProvider, Provider<String> keyProvider) {
    return new ViewModelFactory(repositoryProvider, configProvider, keyProvider);
  }

  /**
   * Static, so a can be built without first creating a factory.
   */
  public static a newInstance(f5.a_2 repository, g5.a_2 config, String key) {
    return new a(repository, config, key);
  }
}
