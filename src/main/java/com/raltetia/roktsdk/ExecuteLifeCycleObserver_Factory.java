/*
 * Wires an ExecuteLifeCycleObserver for Dagger from an Android Context, the
 * ApplicationStateRepository, partner data and two androidx Lifecycle objects. create() stores the
 * five providers, and get() resolves them in constructor order before passing them to newInstance.
 * The scope is SdkScoped, and the PartnerInfo, ProcessLifecycle and ExecuteLifecycle qualifiers
 * are recorded so the qualified bindings can be told apart.
 */
package com.raltetia.roktsdk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.raltetia.core.di.SdkScoped")
@QualifierMetadata({
    "com.raltetia.core.di.PartnerInfo",
    "com.raltetia.common.api.di.ProcessLifecycle",
    "com.raltetia.core.di.ExecuteLifecycle"
})
@DaggerGenerated
public final class ExecuteLifeCycleObserver_Factory implements Factory<ExecuteLifeCycleObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<PartnerDataInfo> partnerInfoProvider;

  // Same type as lifecycleProvider below; only position separates the process lifecycle from the
  // other one, so swapping those two constructor arguments would still compile but hand each
  // lifecycle to the wrong parameter.
  private final Provider<Lifecycle> processLifecycleProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public ExecuteLifeCycleObserver_Factory(
      Provider<Context> contextProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider,
      Provider<Lifecycle> processLifecycleProvider, Provider<Lifecycle> lifecycleProvider) {
    this.contextProvider = contextProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.partnerInfoProvider = partnerInfoProvider;
    this.processLifecycleProvider = processLifecycleProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ExecuteLifeCycleObserver get() {
    // Each provider is asked once per call, in the order context, repository, partner info,
    // process lifecycle, lifecycle; a throwing provider stops the build before the later ones run.
    return newInstance(contextProvider.get(), applicationStateRepositoryProvider.get(), partnerInfoProvider.get(), processLifecycleProvider.get(), lifecycleProvider.get());
  }

  public static ExecuteLifeCycleObserver_Factory create(
      Provider<Context> contextProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<PartnerDataInfo> partnerInfoProvider,
      Provider<Lifecycle> processLifecycleProvider, Provider<Lifecycle> lifecycleProvider) {
    return new ExecuteLifeCycleObserver_Factory(contextProvider, applicationStateRepositoryProvider, partnerInfoProvider, processLifecycleProvider, lifecycleProvider);
  }

  public static ExecuteLifeCycleObserver newInstance(Context context,
      ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerInfo,
      Lifecycle processLifecycle, Lifecycle lifecycle) {
    return new ExecuteLifeCycleObserver(context, applicationStateRepository, partnerInfo, processLifecycle, lifecycle);
  }
}
