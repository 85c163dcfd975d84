/*
 * Assembles the per-execution dependency graph. Shared services come from an AppProvider, while
 * partner info, plugin id, execute id and an optional Lifecycle are supplied with each create
 * call. factory().create checks the required arguments, and the component constructor then stores
 * three of them and runs initialize, which wires the providers in dependency order. Most accessors
 * delegate straight to the AppProvider on every call and throw NullPointerException if it returns
 * null. The marketing entry, execute state bag, event callback and execute lifecycle observer are
 * memoized, so each component instance hands out one of each, and the ViewModel factory builds
 * RoktViewModel from these providers.
 */
package com.raltetia.roktsdk.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import inject.Provider;

import com.raltetia.api.MarketingFeature;
import com.raltetia.core.compose.ComposeFeature;
import com.raltetia.core.di.AssistedViewModelFactory;
import com.raltetia.core.di.DaggerViewModelFactory;
import com.raltetia.core.di.ViewModelFactory;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.EventRepository;
import com.raltetia.data.api.FontRepository;
import com.raltetia.data.api.InitRepository;
import com.raltetia.data.api.LayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.marketing.impl.MarketingEntryFactory;
import com.raltetia.marketing.impl.MarketingEntryImpl;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver_Factory;
import com.raltetia.roktsdk.ExecuteStateBag;
import com.raltetia.roktsdk.PartnerDataInfo;
import com.raltetia.roktsdk.Rokt;
import com.raltetia.roktsdk.di.application.AppProvider;
import com.raltetia.roktsdk.ui.RoktViewModel;
import com.raltetia.roktsdk.ui.RoktViewModel_Factory;
import com.raltetia.roktsdk.ui.RoktViewModel_Factory_Impl;

import core.FontFamilyStore;
import core.RoktLifeCycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerRoktSdkComponent {
  private DaggerRoktSdkComponent() {
  }

  /**
   * Each create call on the returned factory yields an independent component with its own memoized
   * instances, so nothing memoized is shared between executions.
   */
  public static RoktSdkComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RoktSdkComponent.Factory {
    @Override
    public RoktSdkComponent create(AppProvider appProvider, PartnerDataInfo partnerInfo,
        String pluginId, String executeId, Lifecycle lifecycle) {
      // The four required arguments throw NullPointerException here if null; lifecycle is left
      // unchecked because it reaches the graph through a nullable factory.
      Preconditions.checkNotNull(appProvider);
      Preconditions.checkNotNull(partnerInfo);
      Preconditions.checkNotNull(pluginId);
      Preconditions.checkNotNull(executeId);
      return new RoktSdkComponentImpl(appProvider, partnerInfo, pluginId, executeId, lifecycle);
    }
  }

  private static final class RoktSdkComponentImpl implements RoktSdkComponent {
    private final RoktSdkComponentImpl roktSdkComponentImpl = this;

    private final AppProvider appProvider;

    private Provider<String> executeIdProvider;

    private Provider<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;

    private Provider<ApplicationStateRepository> getApplicationStateRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<DeviceConfigurationProvider> getDeviceConfigurationProvider;

    private Provider<DiagnosticRepository> getDiagnosticRepositoryProvider;

    private Provider<EventRepository> getEventRepositoryProvider;

    private Provider<FontFamilyStore> getFontFamilyStoreProvider;

    private Provider<LayoutRepository> getLayoutRepositoryProvider;

    private Provider<Lifecycle> getLifecycleProvider;

    private Provider<RoktLifeCycleObserver> getRoktLifeCycleObserverProvider;

    private Provider<RoktSdkConfig> getRoktSdkConfigProvider;

    private Provider<RoktSignalTimeOnSiteRepository> getRoktSignalTimeOnSiteRepositoryProvider;

    /**
     * Holds the Lifecycle passed to create, which may be null; unlike getLifecycleProvider it
     * never consults the AppProvider.
     */
    private Provider<Lifecycle> lifecycleProvider;

    private Provider<RoktViewModel.Factory> factoryProvider;

    private Provider<MarketingEntryImpl> marketingEntryImplProvider;

    private final PartnerDataInfo partnerInfo;

    private Provider<PartnerDataInfo> partnerInfoProvider;

    private final String pluginId;

    private Provider<String> pluginIdProvider;

    private Provider<ExecuteStateBag> provideExecuteStateBagProvider;

    private Provider<Rokt.RoktEventCallback> provideRoktEventCallbackProvider;

    /**
     * Kept as the concrete generated factory because initialize wraps it in
     * RoktViewModel_Factory_Impl to build factoryProvider.
     */
    private RoktViewModel_Factory roktViewModelProvider;

    /**
     * Builds a fresh DaggerViewModelFactory on each call, but every one wraps the same
     * factoryProvider, so all of them create view models from this one graph.
     */
    private DaggerViewModelFactory daggerViewModelAssistedFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModelAssistedFactoryOf());
    }

    /**
     * Order matters: each create call captures the current value of the provider fields it
     * receives, so a provider must be assigned before any later step that passes it on. For
     * example, building the event callback before the execute state bag would hand it a null
     * provider.
     */
    private void initialize(final AppProvider appProvider, final PartnerDataInfo partnerInfo,
        final String pluginId, final String executeId, final Lifecycle lifecycle) {
      // DoubleCheck memoizes: the first get() builds the instance and every later get() on this
      // component returns that same object.
      this.marketingEntryImplProvider = DoubleCheck.provider(MarketingEntryFactory.create());
      // These AppProvider-backed providers do not cache; they query the AppProvider on each get(),
      // so the AppProvider alone decides whether the result is shared.
      this.getLayoutRepositoryProvider = new GetLayoutRepositoryProvider(appProvider);
      this.getEventRepositoryProvider = new GetEventRepositoryProvider(appProvider);
      this.getRoktSignalTimeOnSiteRepositoryProvider = new GetRoktSignalTimeOnSiteRepositoryProvider(appProvider);
      this.getDiagnosticRepositoryProvider = new GetDiagnosticRepositoryProvider(appProvider);
      this.getRoktSdkConfigProvider = new GetRoktSdkConfigProvider(appProvider);
      this.getDeviceConfigurationProvider = new GetDeviceConfigurationProviderProvider(appProvider);
      this.getApplicationStateRepositoryProvider = new GetApplicationStateRepositoryProvider(appProvider);
      // InstanceFactory.create rejects null, which create has already ruled out for partner info,
      // plugin id and execute id.
      this.partnerInfoProvider = InstanceFactory.create(partnerInfo);
      this.pluginIdProvider = InstanceFactory.create(pluginId);
      this.getFontFamilyStoreProvider = new GetFontFamilyStoreProvider(appProvider);
      this.executeIdProvider = InstanceFactory.create(executeId);
      // One state bag per component, built from the application state repository and this
      // execution's id.
      this.provideExecuteStateBagProvider = DoubleCheck.provider(SdkModule_Companion_ProvideExecuteStateBagFactory.create(getApplicationStateRepositoryProvider, executeIdProvider));
      // Depends on the memoized state bag, so the callback and every other consumer of the bag
      // within this component see the same bag instance.
      this.provideRoktEventCallbackProvider = DoubleCheck.provider(SdkModule_Companion_ProvideRoktEventCallbackFactory.create(provideExecuteStateBagProvider));
      this.getRoktLifeCycleObserverProvider = new GetRoktLifeCycleObserverProvider(appProvider);
      this.getContextProvider = new GetContextProvider(appProvider);
      this.getLifecycleProvider = new GetLifecycleProvider(appProvider);
      // createNullable lets a null lifecycle through, so consumers of lifecycleProvider may get
      // null from get().
      this.lifecycleProvider = InstanceFactory.createNullable(lifecycle);
      // Receives both lifecycles: the AppProvider's, which must be non-null when fetched, and the
      // one passed to create, which may be null.
      this.executeLifeCycleObserverProvider = DoubleCheck.provider(ExecuteLifeCycleObserver_Factory.create(getContextProvider, getApplicationStateRepositoryProvider, partnerInfoProvider, getLifecycleProvider, lifecycleProvider));
      // Takes the thirteen providers themselves, not their values, and is not wrapped in
      // DoubleCheck; of these inputs only the event callback and the execute lifecycle observer
      // are memoized here.
      this.roktViewModelProvider = RoktViewModel_Factory.create(getLayoutRepositoryProvider, getEventRepositoryProvider, getRoktSignalTimeOnSiteRepositoryProvider, getDiagnosticRepositoryProvider, getRoktSdkConfigProvider, getDeviceConfigurationProvider, getApplicationStateRepositoryProvider, partnerInfoProvider, pluginIdProvider, getFontFamilyStoreProvider, provideRoktEventCallbackProvider, getRoktLifeCycleObserverProvider, executeLifeCycleObserverProvider);
      // Adapts the generated factory to RoktViewModel.Factory, the type that the ViewModel map
      // holds.
      this.factoryProvider = RoktViewModel_Factory_Impl.create(roktViewModelProvider);
    }

    @Override
    public String getBaseUrl() {
      // This and the other AppProvider-backed accessors below call the AppProvider anew each time
      // and throw NullPointerException on a null result; the component caches none of these
      // values.
      return Preconditions.checkNotNullFromComponent(appProvider.getBaseUrl());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.getContext());
    }

    @Override
    public CoroutineDispatcher getCoroutineIODispatcher() {
      return Preconditions.checkNotNullFromComponent(appProvider.getCoroutineIODispatcher());
    }

    @Override
    public CoroutineDispatcher getCoroutineMainDispatcher() {
      return Preconditions.checkNotNullFromComponent(appProvider.getCoroutineMainDispatcher());
    }

    @Override
    public DiagnosticRepository getDiagnosticRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticRepository());
    }

    @Override
    public CoroutineScope getDiagnosticScope() {
      return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticScope());
    }

    @Override
    public EventRepository getEventRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getEventRepository());
    }

    @Override
    public Map<Class<? extends ComposeFeature>, ComposeFeature> getFeatures(
        ) {
      // Returns an immutable one-entry map; because the value comes from the memoized provider,
      // repeated calls return the same MarketingEntryImpl.
      return Collections.<Class<? extends ComposeFeature>, ComposeFeature>singletonMap(MarketingFeature.class, marketingEntryImplProvider.get());
    }

    @Override
    public FontFamilyStore getFontFamilyStore() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontFamilyStore());
    }

    @Override
    public Map<String, String> getFontMap() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontMap());
    }

    @Override
    public FontRepository getFontRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getFontRepository());
    }

    @Override
    public String getHeader() {
      return Preconditions.checkNotNullFromComponent(appProvider.getHeader());
    }

    @Override
    public InitRepository getInitRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getInitRepository());
    }

    @Override
    public LayoutRepository getLayoutRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getLayoutRepository());
    }

    @Override
    public Lifecycle getLifecycle() {
      return Preconditions.checkNotNullFromComponent(appProvider.getLifecycle());
    }

    @Override
    public PartnerDataInfo getPartnerInfo() {
      // Returned without a null check because create has already rejected a null value.
      return partnerInfo;
    }

    @Override
    public String getPluginId() {
      return pluginId;
    }

    @Override
    public CoroutineScope getRoktCoroutineApplicationScope() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktCoroutineApplicationScope());
    }

    @Override
    public RoktLifeCycleObserver getRoktLifeCycleObserver() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktLifeCycleObserver());
    }

    @Override
    public RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktSignalTimeOnSiteRepository());
    }

    @Override
    public RoktSignalViewedRepository getRoktSignalViewedRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.getRoktSignalViewedRepository());
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
      // Each call returns a new factory object, backed by the same providers.
      return daggerViewModelAssistedFactory();
    }

    private Map<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>> mapOfClassOfAndProviderOfViewModelAssistedFactoryOf(
        ) {
      // The raw Provider cast lets the RoktViewModel.Factory provider sit under the map's
      // AssistedViewModelFactory<?> value type. RoktViewModel.class is the only key, so other
      // ViewModel classes find no entry.
      return Collections.<Class<? extends ViewModel>, Provider<AssistedViewModelFactory<?>>>singletonMap(RoktViewModel.class, (Provider) factoryProvider);
    }

    /**
     * Stores the values that accessors return directly, then runs initialize; executeId and
     * lifecycle are kept only inside the providers it builds.
     */
    private RoktSdkComponentImpl(AppProvider appProviderParam, PartnerDataInfo partnerInfoParam,
        String pluginIdParam, String executeId, Lifecycle lifecycle) {
      this.appProvider = appProviderParam;
      this.partnerInfo = partnerInfoParam;
      this.pluginId = pluginIdParam;
      initialize(appProviderParam, partnerInfoParam, pluginIdParam, executeId, lifecycle);
    }

    /**
     * Each nested provider holds the AppProvider and asks it again on every get(), throwing
     * NullPointerException on null; none of these providers cache.
     */
    private static final class GetApplicationStateRepositoryProvider implements Provider<ApplicationStateRepository> {
      private final AppProvider appProvider;

      GetApplicationStateRepositoryProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public ApplicationStateRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getApplicationStateRepository());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final AppProvider appProvider;

      GetContextProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getContext());
      }
    }

    private static final class GetDeviceConfigurationProviderProvider implements Provider<DeviceConfigurationProvider> {
      private final AppProvider appProvider;

      GetDeviceConfigurationProviderProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public DeviceConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getDeviceConfigurationProvider());
      }
    }

    private static final class GetDiagnosticRepositoryProvider implements Provider<DiagnosticRepository> {
      private final AppProvider appProvider;

      GetDiagnosticRepositoryProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public DiagnosticRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getDiagnosticRepository());
      }
    }

    private static final class GetEventRepositoryProvider implements Provider<EventRepository> {
      private final AppProvider appProvider;

      GetEventRepositoryProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public EventRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getEventRepository());
      }
    }

    private static final class GetFontFamilyStoreProvider implements Provider<FontFamilyStore> {
      private final AppProvider appProvider;

      GetFontFamilyStoreProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public FontFamilyStore get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getFontFamilyStore());
      }
    }

    private static final class GetLayoutRepositoryProvider implements Provider<LayoutRepository> {
      private final AppProvider appProvider;

      GetLayoutRepositoryProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public LayoutRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getLayoutRepository());
      }
    }

    /**
     * Supplies the AppProvider's lifecycle, which is separate from the nullable per-call lifecycle
     * held in lifecycleProvider.
     */
    private static final class GetLifecycleProvider implements Provider<Lifecycle> {
      private final AppProvider appProvider;

      GetLifecycleProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public Lifecycle get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getLifecycle());
      }
    }

    private static final class GetRoktLifeCycleObserverProvider implements Provider<RoktLifeCycleObserver> {
      private final AppProvider appProvider;

      GetRoktLifeCycleObserverProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public RoktLifeCycleObserver get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getRoktLifeCycleObserver());
      }
    }

    private static final class GetRoktSdkConfigProvider implements Provider<RoktSdkConfig> {
      private final AppProvider appProvider;

      GetRoktSdkConfigProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public RoktSdkConfig get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getRoktSdkConfig());
      }
    }

    private static final class GetRoktSignalTimeOnSiteRepositoryProvider implements Provider<RoktSignalTimeOnSiteRepository> {
      private final AppProvider appProvider;

      GetRoktSignalTimeOnSiteRepositoryProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public RoktSignalTimeOnSiteRepository get() {
        return Preconditions.checkNotNullFromComponent(appProvider.getRoktSignalTimeOnSiteRepository());
      }
    }
  }
}
