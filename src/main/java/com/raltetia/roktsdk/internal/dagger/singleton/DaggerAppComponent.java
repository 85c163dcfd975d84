/*
 * Wires the SDK's object graph from an AppModule and a NetworkModule. A Builder collects the
 * modules. AppComponentImpl then creates one provider per binding in dependency order, for example
 * debug flag, then logger, then HTTP client, then RoktAPI, and then the request handlers. Most
 * providers are wrapped in DoubleCheck, so an instance is built lazily on its first get() and
 * shared after that. The accessor methods and inject() only read these providers, so no object is
 * created before it is asked for.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import cc.Provider;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler_Factory;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;
import com.raltetia.roktsdk.internal.requestutils.InitStatus_Factory;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider_Factory;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler;
import com.raltetia.roktsdk.internal.requestutils.SessionHandler_Factory;
import com.raltetia.roktsdk.internal.util.AssetUtil;
import com.raltetia.roktsdk.internal.util.AssetUtil_Factory;
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl_Factory;
import com.raltetia.roktsdk.internal.util.FontManager;
import com.raltetia.roktsdk.internal.util.FontManager_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.Logger_Factory;
import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.PreferenceUtil_Factory;
import com.raltetia.roktsdk.internal.util.TimeProvider_Factory;
import com.raltetia.roktsdk.internal.widget.ActivityObserver;
import com.raltetia.roktsdk.internal.widget.ActivityObserver_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository_Factory;
import com.raltetia.roktsdk.internal.widget.RoktImplementation;
import com.raltetia.roktsdk.internal.widget.RoktImplementation_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * The constructor is private; components come only from builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null through checkNotNull, so a module field stays null only if its setter
  // was never called.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * AppModule is required, and checkBuilderRequirement throws if it was never set. NetworkModule
     * is optional and defaults to a new instance. So builder().appModule(m).build() succeeds,
     * while builder().build() throws.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  // Wrapped providers live inside one instance of this class, so two components built separately
  // share no singletons.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<ActivityObserver> activityObserverProvider;

    private Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    private Provider<AssetUtil> assetUtilProvider;

    private Provider<CloseRequestHandler> closeRequestHandlerProvider;

    private Provider<Context> contextProvider;

    private Provider<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

    private Provider<EventRequestHandler> eventRequestHandlerProvider;

    private Provider<ExecuteRequestHandler> executeRequestHandlerProvider;

    private Provider<FontManager> fontManagerProvider;

    private Provider<InitRequestHandler> initRequestHandlerProvider;

    private Provider<InitStatus> initStatusProvider;

    private Provider<Logger> loggerProvider;

    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Boolean> provideDebugBuildStatusProvider;

    private Provider<OkHttpClient> provideNetworkClientProvider;

    private Provider<Long> provideRequestTimeoutMillisProvider;

    private Provider<RoktAPI> provideRoktApiProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<SessionHandler> sessionHandlerProvider;

    private final AppModule appModule;

    /**
     * The module is kept so that context() and getRoktAppConfig() can call it directly, because
     * neither of them uses a stored provider.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;

      initialize(appModuleParam, networkModuleParam);

    }

    /**
     * The order matters. Each factory stores the provider references it is given when create()
     * runs. If a field were used before it is assigned, a null would be stored, and the later
     * get() would fail. For example, loggerProvider must be set before the network client factory
     * is created, and the client must be set before the RoktAPI factory.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // DoubleCheck caches the first result of the inner factory and returns it on every later
      // get(), which makes these bindings singletons for this component.
      this.provideDebugBuildStatusProvider = DoubleCheck.provider(AppModule_ProvideDebugBuildStatusFactory.create(appModuleParam));

      this.loggerProvider = DoubleCheck.provider(Logger_Factory.create(provideDebugBuildStatusProvider));

      // The raw Provider cast lets a factory of the implementation type fill the
      // Provider<DebugUtils> parameter; the class-level rawtypes and unchecked suppression covers
      // it. DebugUtilsImpl is not cached, but the client is built only once.
      this.provideNetworkClientProvider = DoubleCheck.provider(AppModule_ProvideNetworkClientFactory.create(appModuleParam, (Provider) DebugUtilsImpl_Factory.create(), loggerProvider));

      // Left unwrapped, so the URL is read from the module on each get(). In practice RoktAPI is
      // cached and reads it once.
      this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModuleParam);

      this.provideRoktApiProvider = DoubleCheck.provider(NetworkModule_ProvideRoktApiFactory.create(networkModuleParam, provideNetworkClientProvider, provideBaseUrlProvider));

      this.contextProvider = AppModule_ContextFactory.create(appModuleParam);

      this.preferenceUtilProvider = DoubleCheck.provider(PreferenceUtil_Factory.create(contextProvider));

      this.applicationStateRepositoryProvider = DoubleCheck.provider(ApplicationStateRepository_Factory.create());

      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());

      this.provideRequestTimeoutMillisProvider = AppModule_ProvideRequestTimeoutMillisFactory.create(appModuleParam);

      // A fresh TimeProvider factory is created here and again for FontManager; neither one is
      // wrapped.
      this.sessionHandlerProvider = DoubleCheck.provider(SessionHandler_Factory.create(preferenceUtilProvider, TimeProvider_Factory.create()));

      this.diagnosticsRequestHandlerProvider = DoubleCheck.provider(DiagnosticsRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, sessionHandlerProvider));

      this.eventRequestHandlerProvider = DoubleCheck.provider(EventRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, provideRequestTimeoutMillisProvider, loggerProvider, diagnosticsRequestHandlerProvider, sessionHandlerProvider));

      this.activityObserverProvider = DoubleCheck.provider(ActivityObserver_Factory.create(applicationStateRepositoryProvider));

      this.assetUtilProvider = DoubleCheck.provider(AssetUtil_Factory.create(contextProvider));

      this.initStatusProvider = DoubleCheck.provider(InitStatus_Factory.create());

      // This one is not wrapped in DoubleCheck, so it is not cached by this component, unlike its
      // neighbours. Its users depend on whatever FontManager_Factory produces on each get().
      this.fontManagerProvider = FontManager_Factory.create(provideRoktApiProvider, diagnosticsRequestHandlerProvider, schedulerProvider, contextProvider, assetUtilProvider, preferenceUtilProvider, TimeProvider_Factory.create(), loggerProvider, initStatusProvider);

      this.initRequestHandlerProvider = DoubleCheck.provider(InitRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, preferenceUtilProvider, loggerProvider, contextProvider, diagnosticsRequestHandlerProvider, fontManagerProvider, initStatusProvider));

      this.executeRequestHandlerProvider = DoubleCheck.provider(ExecuteRequestHandler_Factory.create(provideRoktApiProvider, schedulerProvider, initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider, preferenceUtilProvider, diagnosticsRequestHandlerProvider, eventRequestHandlerProvider, sessionHandlerProvider));

      this.closeRequestHandlerProvider = DoubleCheck.provider(CloseRequestHandler_Factory.create(initStatusProvider, applicationStateRepositoryProvider, loggerProvider, contextProvider));
    }

    /**
     * This goes straight to the module each time, and the result is null-checked by
     * AppModule_ContextFactory.
     */
    @Override
    public Context context() {
      return AppModule_ContextFactory.context(appModule);
    }

    /**
     * On the first call, DoubleCheck runs the NetworkModule factory. That builds the cached
     * OkHttpClient, which in turn builds the Logger and reads the debug flag. It then reads the
     * base URL. Later calls return the same RoktAPI.
     */
    @Override
    public RoktAPI roktApi() {
      return provideRoktApiProvider.get();
    }

    @Override
    public ApplicationStateRepository getApplicationStateBagRepository() {
      return applicationStateRepositoryProvider.get();
    }

    @Override
    public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
      return diagnosticsRequestHandlerProvider.get();
    }

    @Override
    public EventRequestHandler getEventRequestHandler() {
      return eventRequestHandlerProvider.get();
    }

    @Override
    public Logger getLogger() {
      return loggerProvider.get();
    }

    @Override
    public PreferenceUtil getPreferenceUtil() {
      return preferenceUtilProvider.get();
    }

    /**
     * Not cached; each call asks AppModule for its config again.
     */
    @Override
    public RoktAppConfig getRoktAppConfig() {
      return AppModule_ProvideRoktAppConfigFactory.provideRoktAppConfig(appModule);
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return schedulerProvider.get();
    }

    @Override
    public void inject(RoktImplementation roktSDKImpl) {
      injectRoktImplementation(roktSDKImpl);
    }

    /**
     * This assigns six members, each from a cached provider, so repeated injections give the same
     * handler instances. Any handler not built yet is built here, on demand.
     */
    private RoktImplementation injectRoktImplementation(RoktImplementation instance) {
      RoktImplementation_MembersInjector.injectActivityObserver(instance, activityObserverProvider.get());
      RoktImplementation_MembersInjector.injectInitRequestHandler(instance, initRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
      RoktImplementation_MembersInjector.injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
      RoktImplementation_MembersInjector.injectInitStatus(instance, initStatusProvider.get());
      return instance;
    }
  }
}
