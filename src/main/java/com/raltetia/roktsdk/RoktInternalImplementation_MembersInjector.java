/*
 * Fills eleven fields of an existing RoktInternalImplementation rather than constructing it. The
 * constructor and create() only store providers; injectMembers later resolves each provider once,
 * in a fixed order, and writes each result through a static per-field method. Those static methods
 * assign the fields directly, which compiles only while RoktInternalImplementation stays in this
 * package and keeps the fields non-private. Two dispatcher providers share the CoroutineDispatcher
 * type and are kept apart only by position and the Dispatcher annotation.
 */
package com.raltetia.roktsdk;

import inject.Provider;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.EventRepository;
import com.raltetia.data.api.LayoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import members.MembersInjector;

import dispatcher.Dispatcher;
import dispatcher.DispatcherType;

@QualifierMetadata("com.raltetia.common.api.di.RoktDispatcher")
@DaggerGenerated
public final class RoktInternalImplementation_MembersInjector implements MembersInjector<RoktInternalImplementation> {
  /**
   * Every field here is a provider rather than a value, so the injector can be built before any
   * dependency exists; values are fetched only inside injectMembers.
   */
  private final Provider<CoroutineScope> roktCoroutineApplicationScopeProvider;

  private final Provider<LayoutRepository> roktLayoutRepositoryProvider;

  private final Provider<InitRequestHandler> initRequestHandlerProvider;

  private final Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<EventRepository> roktEventRepositoryProvider;

  private final Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider;

  /**
   * Same type as ioDispatcherProvider; only constructor position ties it to mainDispatcher, so
   * swapping the two arguments would compile yet inject the dispatchers crosswise.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RoktSdkConfig> roktSdkConfigProvider;

  /**
   * Breaks the Provider-suffix naming pattern but still holds a provider; its get() yields the
   * DeviceConfigurationProvider object.
   */
  private final Provider<DeviceConfigurationProvider> deviceConfigurationProvider;

  public RoktInternalImplementation_MembersInjector(
      Provider<CoroutineScope> roktCoroutineApplicationScopeProvider,
      Provider<LayoutRepository> roktLayoutRepositoryProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<EventRepository> roktEventRepositoryProvider,
      Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider) {
    this.roktCoroutineApplicationScopeProvider = roktCoroutineApplicationScopeProvider;
    this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
    this.initRequestHandlerProvider = initRequestHandlerProvider;
    this.activityLifeCycleObserverProvider = activityLifeCycleObserverProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.roktEventRepositoryProvider = roktEventRepositoryProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<RoktInternalImplementation> create(
      Provider<CoroutineScope> roktCoroutineApplicationScopeProvider,
      Provider<LayoutRepository> roktLayoutRepositoryProvider,
      Provider<InitRequestHandler> initRequestHandlerProvider,
      Provider<ActivityLifeCycleObserver> activityLifeCycleObserverProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<EventRepository> roktEventRepositoryProvider,
      Provider<DiagnosticRepository> roktDiagnosticRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RoktSdkConfig> roktSdkConfigProvider,
      Provider<DeviceConfigurationProvider> deviceConfigurationProvider) {
    return new RoktInternalImplementation_MembersInjector(roktCoroutineApplicationScopeProvider, roktLayoutRepositoryProvider, initRequestHandlerProvider, activityLifeCycleObserverProvider, applicationStateRepositoryProvider, roktEventRepositoryProvider, roktDiagnosticRepositoryProvider, mainDispatcherProvider, ioDispatcherProvider, roktSdkConfigProvider, deviceConfigurationProvider);
  }

  @Override
  public void injectMembers(RoktInternalImplementation instance) {
    // Each provider is asked exactly once per call and its value goes straight into the field with
    // no null check, so a provider returning null leaves that field null.
    injectRoktCoroutineApplicationScope(instance, roktCoroutineApplicationScopeProvider.get());
    injectRoktLayoutRepository(instance, roktLayoutRepositoryProvider.get());
    injectInitRequestHandler(instance, initRequestHandlerProvider.get());
    injectActivityLifeCycleObserver(instance, activityLifeCycleObserverProvider.get());
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
    injectRoktEventRepository(instance, roktEventRepositoryProvider.get());
    injectRoktDiagnosticRepository(instance, roktDiagnosticRepositoryProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectRoktSdkConfig(instance, roktSdkConfigProvider.get());
    injectDeviceConfigurationProvider(instance, deviceConfigurationProvider.get());
  }

  /**
   * The annotation records which field this method writes by its fully qualified path; the method
   * is static, so code holding one value can set just that field without the others.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.roktCoroutineApplicationScope")
  public static void injectRoktCoroutineApplicationScope(RoktInternalImplementation instance,
      CoroutineScope roktCoroutineApplicationScope) {
    instance.roktCoroutineApplicationScope = roktCoroutineApplicationScope;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.roktLayoutRepository")
  public static void injectRoktLayoutRepository(RoktInternalImplementation instance,
      LayoutRepository roktLayoutRepository) {
    instance.roktLayoutRepository = roktLayoutRepository;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.initRequestHandler")
  public static void injectInitRequestHandler(RoktInternalImplementation instance,
      InitRequestHandler initRequestHandler) {
    instance.initRequestHandler = initRequestHandler;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.activityLifeCycleObserver")
  public static void injectActivityLifeCycleObserver(RoktInternalImplementation instance,
      ActivityLifeCycleObserver activityLifeCycleObserver) {
    instance.activityLifeCycleObserver = activityLifeCycleObserver;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.applicationStateRepository")
  public static void injectApplicationStateRepository(RoktInternalImplementation instance,
      ApplicationStateRepository applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.roktEventRepository")
  public static void injectRoktEventRepository(RoktInternalImplementation instance,
      EventRepository roktEventRepository) {
    instance.roktEventRepository = roktEventRepository;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.roktDiagnosticRepository")
  public static void injectRoktDiagnosticRepository(RoktInternalImplementation instance,
      DiagnosticRepository roktDiagnosticRepository) {
    instance.roktDiagnosticRepository = roktDiagnosticRepository;
  }

  /**
   * The Dispatcher annotation with DispatcherType.MAIN marks this as the main dispatcher; it and
   * injectIoDispatcher take the same parameter type, so the annotation and the provider wired in
   * are what keep the two apart.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.mainDispatcher")
  @Dispatcher(
      niaDispatcher = DispatcherType.MAIN
  )
  public static void injectMainDispatcher(RoktInternalImplementation instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  /**
   * Counterpart marked DispatcherType.IO; passing the main dispatcher here would compile but
   * change where coroutines dispatched through this field run.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.ioDispatcher")
  @Dispatcher(
      niaDispatcher = DispatcherType.IO
  )
  public static void injectIoDispatcher(RoktInternalImplementation instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.roktSdkConfig")
  public static void injectRoktSdkConfig(RoktInternalImplementation instance,
      RoktSdkConfig roktSdkConfig) {
    instance.roktSdkConfig = roktSdkConfig;
  }

  /**
   * Last field written by injectMembers, so a failure in any earlier provider leaves it unset.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.RoktInternalImplementation.deviceConfigurationProvider")
  public static void injectDeviceConfigurationProvider(RoktInternalImplementation instance,
      DeviceConfigurationProvider deviceConfigurationProvider) {
    instance.deviceConfigurationProvider = deviceConfigurationProvider;
  }
}
