/*
 * Builds and exposes the SDK's object graph from two outside dependency sources and a map of event
 * listeners. A caller gets the factory and passes CommonDependencies, DataDependencies and the
 * listener map to create. That returns a component whose constructor stores those inputs and then
 * chains providers together in initialize. Getters on the component either forward straight to one
 * of the two dependency objects or read from a provider field set in initialize. The inject method
 * hands a RoktInternalImplementation its eleven members, drawn from both dependency objects and
 * from the provider chain.
 */
package com.raltetia.roktsdk.di.application;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import inject.Provider;

import com.raltetia.core.di.CommonDependencies;
import com.raltetia.core.utilities.AssetUtil2;
import com.raltetia.core.utilities.AssetUtil2_Factory;
import com.raltetia.core.utilities.FontFamilyStoreImpl;
import com.raltetia.core.utilities.FontFamilyStoreImpl_Factory;
import com.raltetia.core.utilities.PreferenceUtil2;
import com.raltetia.core.utilities.PreferenceUtil2_Factory;
import com.raltetia.core.utilities.TimeProvider2;
import com.raltetia.core.utilities.TimeProvider2_Factory;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.models.RoktSdkConfig_Factory;
import com.raltetia.data.api.DataDependencies;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.EventRepository;
import com.raltetia.data.api.FontRepository;
import com.raltetia.data.api.InitRepository;
import com.raltetia.data.api.LayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.roktsdk.ActivityLifeCycleObserver;
import com.raltetia.roktsdk.ActivityLifeCycleObserver_Factory;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.DeviceConfigurationProvider_Factory;
import com.raltetia.roktsdk.FontManager;
import com.raltetia.roktsdk.FontManager_Factory;
import com.raltetia.roktsdk.InitRequestHandler;
import com.raltetia.roktsdk.InitRequestHandler_Factory;
import com.raltetia.roktsdk.RoktEventListener;
import com.raltetia.roktsdk.RoktInternalImplementation;
import com.raltetia.roktsdk.RoktInternalImplementation_MembersInjector;

import contracts.FontFamilyStore;
import contracts.RoktLifeCycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the component implementation; the only public way in is factory().
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Private and empty, so no instance of the outer class can be made and callers must go through
   * factory().
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Factory on each call; every component it later creates gets its own set of
   * provider fields.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Keeps no fields, so one instance can serve several create calls, each producing a separate
   * component.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    /**
     * Each of the three arguments goes through Preconditions.b, in the order common, data,
     * listener map, before a new implementation is built from them unchanged.
     */
    @Override
    public ApplicationComponent create(CommonDependencies commonProvider,
        DataDependencies dataProvider, Map<String, RoktEventListener> roktEventListenerMap) {
      Preconditions.b(commonProvider);
      Preconditions.b(dataProvider);
      Preconditions.b(roktEventListenerMap);
      return new ApplicationComponentImpl(commonProvider, dataProvider, roktEventListenerMap);
    }
  }

  /**
   * Holds the three inputs for direct forwarding, plus a set of provider fields that initialize
   * fills once during construction.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Read by the data-side getters and by member injection; never reassigned after the
     * constructor.
     */
    private final DataDependencies dataProvider;

    private final CommonDependencies commonProvider;

    /**
     * Returned as-is by getRoktEventListenerMap and also wrapped into
     * roktEventListenerMapProvider, so both paths start from the same map object.
     */
    private final Map<String, RoktEventListener> roktEventListenerMap;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * This and the provider fields below stay null until initialize runs and are assigned only
     * there; each is read by getters, by injection, or by providers built after it.
     */
    private Provider<Map<String, RoktEventListener>> roktEventListenerMapProvider;

    private Provider<RoktSdkConfig> roktSdkConfigProvider;

    private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    private Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

    private Provider<InitRepository> getInitRepositoryProvider;

    private Provider<DiagnosticRepository> getDiagnosticRepositoryProvider;

    private Provider<CoroutineDispatcher> getCoroutineIODispatcherProvider;

    private Provider<Context> getContextProvider;

    private Provider<PreferenceUtil2> preferenceUtilProvider;

    private Provider<AssetUtil2> assetUtilProvider;

    private Provider<TimeProvider2> timeProvider;

    private Provider<FontRepository> getFontRepositoryProvider;

    private Provider<Map<String, String>> getFontMapProvider;

    private Provider<FontFamilyStoreImpl> fontFamilyStoreImplProvider;

    private Provider<FontManager> fontManagerProvider;

    private Provider<InitRequestHandler> initRequestHandlerProvider;

    private Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;

    private ApplicationComponentImpl(CommonDependencies commonProvider,
        DataDependencies dataProvider, Map<String, RoktEventListener> roktEventListenerMap) {
      // These fields are set before initialize, though initialize itself reads its parameters
      // rather than these fields.
      this.dataProvider = dataProvider;
      this.commonProvider = commonProvider;
      this.roktEventListenerMap = roktEventListenerMap;

      initialize(commonProvider, dataProvider, roktEventListenerMap);
    }

    /**
     * Order matters: each create call receives provider fields assigned on earlier lines, so
     * moving a line above the providers it reads would pass a null field. For example,
     * applicationStateRepositoryProvider is built from the listener-map and config providers set
     * just before it, and deviceConfigurationProvider is built from it in turn.
     */
    private void initialize(final CommonDependencies commonProvider,
        final DataDependencies dataProvider,
        final Map<String, RoktEventListener> roktEventListenerMap) {
      this.roktEventListenerMapProvider = InstanceFactory.a(roktEventListenerMap);
      this.roktSdkConfigProvider = DoubleCheck.b((Provider) RoktSdkConfig_Factory.create());

      this.applicationStateRepositoryProvider = DoubleCheck.b((Provider) ApplicationStateRepository_Factory.create((Provider) roktEventListenerMapProvider, (Provider) roktSdkConfigProvider));

      this.deviceConfigurationProvider = DoubleCheck.b((Provider) DeviceConfigurationProvider_Factory.create((Provider) applicationStateRepositoryProvider));

      // The Get* wrappers call back into the dependency object on every get(), so the value is
      // fetched from it each time rather than held in the wrapper.
      this.getInitRepositoryProvider = new GetInitRepositoryProvider(dataProvider);

      this.getDiagnosticRepositoryProvider = new GetDiagnosticRepositoryProvider(dataProvider);

      this.getCoroutineIODispatcherProvider = new GetCoroutineIODispatcherProvider(commonProvider);

      this.getContextProvider = new GetContextProvider(commonProvider);

      // PreferenceUtil2 and AssetUtil2 are both built from the same Context wrapper, which asks
      // commonProvider for the context.
      this.preferenceUtilProvider = DoubleCheck.b((Provider) PreferenceUtil2_Factory.create((Provider) getContextProvider));

      this.assetUtilProvider = DoubleCheck.b((Provider) AssetUtil2_Factory.create((Provider) getContextProvider));

      this.timeProvider = DoubleCheck.b((Provider) TimeProvider2_Factory.create());

      this.getFontRepositoryProvider = new GetFontRepositoryProvider(dataProvider);

      this.getFontMapProvider = new GetFontMapProvider(commonProvider);

      // Font chain: the font map comes from commonProvider through GetFontMapProvider and feeds
      // FontFamilyStoreImpl, which feeds FontManager below, which in turn feeds
      // InitRequestHandler.
      this.fontFamilyStoreImplProvider = DoubleCheck.b((Provider) FontFamilyStoreImpl_Factory.create((Provider) getFontMapProvider));

      // FontManager takes eight providers: dispatcher, preference, asset, time, config, font
      // repository, font family store and diagnostic repository. All eight are assigned above this
      // line.
      this.fontManagerProvider = DoubleCheck.b((Provider) FontManager_Factory.create((Provider) getCoroutineIODispatcherProvider, (Provider) preferenceUtilProvider, (Provider) assetUtilProvider, (Provider) timeProvider, (Provider) roktSdkConfigProvider, (Provider) getFontRepositoryProvider, (Provider) fontFamilyStoreImplProvider, (Provider) getDiagnosticRepositoryProvider));

      // Shares roktSdkConfigProvider and getDiagnosticRepositoryProvider with FontManager, so both
      // read through the same provider fields.
      this.initRequestHandlerProvider = DoubleCheck.b((Provider) InitRequestHandler_Factory.create((Provider) getInitRepositoryProvider, (Provider) getDiagnosticRepositoryProvider, (Provider) fontManagerProvider, (Provider) roktSdkConfigProvider));

      // Built from the same applicationStateRepositoryProvider field as
      // deviceConfigurationProvider.
      this.activityLifeCycleObserverProvider = DoubleCheck.b((Provider) ActivityLifeCycleObserver_Factory.create((Provider) applicationStateRepositoryProvider));
    }

    @Override
    public void inject(RoktInternalImplementation roktInternalImplementation) {
      // The helper's return value is discarded; the members are set on the object passed in.
      injectRoktInternalImplementation(roktInternalImplementation);
    }

    /**
     * From here through getRoktCoroutineApplicationScope, each getter calls the matching method on
     * dataProvider at every call and passes the result through Preconditions.e. Nothing is stored
     * in the component.
     */
    @Override
    public String getBaseUrl() {
      return Preconditions.e(dataProvider.getBaseUrl());
    }

    @Override
    public DiagnosticRepository getDiagnosticRepository() {
      return Preconditions.e(dataProvider.getDiagnosticRepository());
    }

    @Override
    public EventRepository getEventRepository() {
      return Preconditions.e(dataProvider.getEventRepository());
    }

    @Override
    public String getHeader() {
      return Preconditions.e(dataProvider.getHeader());
    }

    @Override
    public RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
      return Preconditions.e(dataProvider.getRoktSignalTimeOnSiteRepository());
    }

    @Override
    public RoktSignalViewedRepository getRoktSignalViewedRepository() {
      return Preconditions.e(dataProvider.getRoktSignalViewedRepository());
    }

    @Override
    public InitRepository getInitRepository() {
      return Preconditions.e(dataProvider.getInitRepository());
    }

    @Override
    public LayoutRepository getLayoutRepository() {
      return Preconditions.e(dataProvider.getLayoutRepository());
    }

    @Override
    public FontRepository getFontRepository() {
      return Preconditions.e(dataProvider.getFontRepository());
    }

    @Override
    public CoroutineScope getRoktCoroutineApplicationScope() {
      return Preconditions.e(dataProvider.getRoktCoroutineApplicationScope());
    }

    /**
     * From here through getFontMap, the getters do the same against commonProvider. This one reads
     * commonProvider's store, not the fontFamilyStoreImplProvider built in initialize.
     */
    @Override
    public FontFamilyStore getFontFamilyStore() {
      return Preconditions.e(commonProvider.getFontFamilyStore());
    }

    @Override
    public Context getContext() {
      return Preconditions.e(commonProvider.getContext());
    }

    @Override
    public Lifecycle getLifecycle() {
      return Preconditions.e(commonProvider.getLifecycle());
    }

    @Override
    public RoktLifeCycleObserver getRoktLifeCycleObserver() {
      return Preconditions.e(commonProvider.getRoktLifeCycleObserver());
    }

    @Override
    public CoroutineDispatcher getCoroutineMainDispatcher() {
      return Preconditions.e(commonProvider.getCoroutineMainDispatcher());
    }

    @Override
    public CoroutineDispatcher getCoroutineIODispatcher() {
      return Preconditions.e(commonProvider.getCoroutineIODispatcher());
    }

    @Override
    public CoroutineScope getDiagnosticScope() {
      return Preconditions.e(commonProvider.getDiagnosticScope());
    }

    @Override
    public Map<String, String> getFontMap() {
      return Preconditions.e(commonProvider.getFontMap());
    }

    /**
     * These three read through provider fields from initialize instead of a dependency object, so
     * they rely on initialize having run in the constructor.
     */
    @Override
    public RoktSdkConfig getRoktSdkConfig() {
      return roktSdkConfigProvider.get();
    }

    @Override
    public ApplicationStateRepository getApplicationStateRepository() {
      return applicationStateRepositoryProvider.get();
    }

    @Override
    public DeviceConfigurationProvider getDeviceConfigurationProvider() {
      return deviceConfigurationProvider.get();
    }

    /**
     * Returns the stored map field directly, not through roktEventListenerMapProvider.
     */
    @Override
    public Map<String, RoktEventListener> getRoktEventListenerMap() {
      return roktEventListenerMap;
    }

    /**
     * Sets eleven members: four from dataProvider, two from commonProvider and five from provider
     * fields. Data values are requested from dataProvider directly here rather than through the
     * Get* wrappers. The config, device configuration, application state, init handler and
     * lifecycle observer come from the provider chain.
     */
    private RoktInternalImplementation injectRoktInternalImplementation(
        RoktInternalImplementation instance) {
      RoktInternalImplementation_MembersInjector.injectRoktCoroutineApplicationScope(instance, Preconditions.e(dataProvider.getRoktCoroutineApplicationScope()));
      RoktInternalImplementation_MembersInjector.injectRoktLayoutRepository(instance, Preconditions.e(dataProvider.getLayoutRepository()));
      // Reads the init handler through its provider, which was built on the FontManager, init
      // repository, diagnostic and config providers.
      RoktInternalImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
      RoktInternalImplementation_MembersInjector.injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
      RoktInternalImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
      RoktInternalImplementation_MembersInjector.injectRoktEventRepository(instance, Preconditions.e(dataProvider.getEventRepository()));
      RoktInternalImplementation_MembersInjector.injectRoktDiagnosticRepository(instance, Preconditions.e(dataProvider.getDiagnosticRepository()));
      RoktInternalImplementation_MembersInjector.injectMainDispatcher(instance, Preconditions.e(commonProvider.getCoroutineMainDispatcher()));
      RoktInternalImplementation_MembersInjector.injectIoDispatcher(instance, Preconditions.e(commonProvider.getCoroutineIODispatcher()));
      RoktInternalImplementation_MembersInjector.injectRoktSdkConfig(instance, roktSdkConfigProvider.get());
      RoktInternalImplementation_MembersInjector.injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
      return instance;
    }

    /**
     * Adapts DataDependencies.getInitRepository to the Provider type the factories take; get()
     * asks dataProvider each time.
     */
    private static final class GetInitRepositoryProvider implements Provider<InitRepository> {
      private final DataDependencies dataProvider;

      GetInitRepositoryProvider(DataDependencies dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public InitRepository get() {
        return Preconditions.e(dataProvider.getInitRepository());
      }
    }

    /**
     * Same pattern for the diagnostic repository; FontManager and InitRequestHandler both receive
     * this one wrapper.
     */
    private static final class GetDiagnosticRepositoryProvider implements Provider<DiagnosticRepository> {
      private final DataDependencies dataProvider;

      GetDiagnosticRepositoryProvider(DataDependencies dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public DiagnosticRepository get() {
        return Preconditions.e(dataProvider.getDiagnosticRepository());
      }
    }

    /**
     * Supplies the IO dispatcher to FontManager; the component's own getCoroutineIODispatcher
     * calls commonProvider directly rather than using this.
     */
    private static final class GetCoroutineIODispatcherProvider implements Provider<CoroutineDispatcher> {
      private final CommonDependencies commonProvider;

      GetCoroutineIODispatcherProvider(CommonDependencies commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.e(commonProvider.getCoroutineIODispatcher());
      }
    }

    /**
     * Context source for the preference and asset utilities.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonDependencies commonProvider;

      GetContextProvider(CommonDependencies commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public Context get() {
        return Preconditions.e(commonProvider.getContext());
      }
    }

    /**
     * Font repository source, passed only to FontManager.
     */
    private static final class GetFontRepositoryProvider implements Provider<FontRepository> {
      private final DataDependencies dataProvider;

      GetFontRepositoryProvider(DataDependencies dataProvider) {
        this.dataProvider = dataProvider;
      }

      @Override
      public FontRepository get() {
        return Preconditions.e(dataProvider.getFontRepository());
      }
    }

    /**
     * Font map source for FontFamilyStoreImpl; the component's getFontMap calls commonProvider
     * directly instead.
     */
    private static final class GetFontMapProvider implements Provider<Map<String, String>> {
      private final CommonDependencies commonProvider;

      GetFontMapProvider(CommonDependencies commonProvider) {
        this.commonProvider = commonProvider;
      }

      @Override
      public Map<String, String> get() {
        return Preconditions.e(commonProvider.getFontMap());
      }
    }
  }
}
