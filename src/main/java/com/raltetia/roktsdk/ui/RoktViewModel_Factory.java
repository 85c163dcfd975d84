/*
 * Builds RoktViewModel objects from thirteen stored suppliers plus one handle passed in on each
 * call. get(handle) reads every supplier once, in constructor-parameter order, and forwards the
 * values and the handle to newInstance. newInstance calls the RoktViewModel constructor with the
 * same fourteen arguments in the same order. Unlike the internal.widget factories, this class
 * implements no factory interface and has no argument-free get, because the handle can only come
 * from the caller. RoktViewModel_Factory_Impl wraps it to accept that handle.
 */
package com.raltetia.roktsdk.ui;

import androidx.lifecycle.j1_2;

import cc.c_2;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.DiagnosticRepository;
import com.raltetia.data.api.EventRepository;
import com.raltetia.data.api.LayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.ExecuteLifeCycleObserver;
import com.raltetia.roktsdk.PartnerDataInfo;
import com.raltetia.roktsdk.Rokt;

import common.FontFamilyStore;
import common.RoktLifeCycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names the two qualifiers used among this factory's inputs. The scope
 * metadata carries no scope, and get() builds a new view model on every call.
 */
@ScopeMetadata
@QualifierMetadata({"com.raltetia.core.di.PartnerInfo", "com.raltetia.common.api.di.PluginId"})
@DaggerGenerated
public final class RoktViewModel_Factory {
  private final c_2<LayoutRepository> roktLayoutRepositoryProvider;

  private final c_2<EventRepository> eventRepositoryProvider;

  private final c_2<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider;

  private final c_2<DiagnosticRepository> roktDiagnosticRepositoryProvider;

  private final c_2<RoktSdkConfig> roktSdkConfigProvider;

  // This field is a supplier of DeviceConfigurationProvider, so newInstance's parameter of the
  // same name receives the resolved value, not this supplier.
  private final c_2<DeviceConfigurationProvider> deviceConfigurationProvider;

  // This is com.raltetia.roktsdk.ApplicationStateRepository. It is a different type from the
  // internal.widget ApplicationStateRepository that ActivityObserver receives.
  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final c_2<PartnerDataInfo> partnerInfoProvider;

  private final c_2<String> pluginIdProvider;

  private final c_2<FontFamilyStore> fontFamilyStoreProvider;

  private final c_2<Rokt.RoktEventCallback> roktEventCallbackProvider;

  private final c_2<RoktLifeCycleObserver> lifeCycleObserverProvider;

  private final c_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider;

  public RoktViewModel_Factory(c_2<LayoutRepository> roktLayoutRepositoryProvider,
      c_2<EventRepository> eventRepositoryProvider,
      c_2<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider,
      c_2<DiagnosticRepository> roktDiagnosticRepositoryProvider,
      c_2<RoktSdkConfig> roktSdkConfigProvider,
      c_2<DeviceConfigurationProvider> deviceConfigurationProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<PartnerDataInfo> partnerInfoProvider, c_2<String> pluginIdProvider,
      c_2<FontFamilyStore> fontFamilyStoreProvider,
      c_2<Rokt.RoktEventCallback> roktEventCallbackProvider,
      c_2<RoktLifeCycleObserver> lifeCycleObserverProvider,
      c_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider) {
    this.roktLayoutRepositoryProvider = roktLayoutRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.roktSignalTimeOnSiteRepositoryProvider = roktSignalTimeOnSiteRepositoryProvider;
    this.roktDiagnosticRepositoryProvider = roktDiagnosticRepositoryProvider;
    this.roktSdkConfigProvider = roktSdkConfigProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.partnerInfoProvider = partnerInfoProvider;
    this.pluginIdProvider = pluginIdProvider;
    this.fontFamilyStoreProvider = fontFamilyStoreProvider;
    this.roktEventCallbackProvider = roktEventCallbackProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.executeLifeCycleObserverProvider = executeLifeCycleObserverProvider;
  }

  // Each call reads all thirteen suppliers again and builds a new RoktViewModel. The handle is
  // never stored, so one factory can serve callers that pass different handles.
  public RoktViewModel get(j1_2 handle) {
    return newInstance(roktLayoutRepositoryProvider.get(), eventRepositoryProvider.get(), roktSignalTimeOnSiteRepositoryProvider.get(), roktDiagnosticRepositoryProvider.get(), roktSdkConfigProvider.get(), deviceConfigurationProvider.get(), applicationStateRepositoryProvider.get(), partnerInfoProvider.get(), pluginIdProvider.get(), fontFamilyStoreProvider.get(), roktEventCallbackProvider.get(), lifeCycleObserverProvider.get(), executeLifeCycleObserverProvider.get(), handle);
  }

  // Static form of the constructor, with the parameter order unchanged.
  public static RoktViewModel_Factory create(c_2<LayoutRepository> roktLayoutRepositoryProvider,
      c_2<EventRepository> eventRepositoryProvider,
      c_2<RoktSignalTimeOnSiteRepository> roktSignalTimeOnSiteRepositoryProvider,
      c_2<DiagnosticRepository> roktDiagnosticRepositoryProvider,
      c_2<RoktSdkConfig> roktSdkConfigProvider,
      c_2<DeviceConfigurationProvider> deviceConfigurationProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<PartnerDataInfo> partnerInfoProvider, c_2<String> pluginIdProvider,
      c_2<FontFamilyStore> fontFamilyStoreProvider,
      c_2<Rokt.RoktEventCallback> roktEventCallbackProvider,
      c_2<RoktLifeCycleObserver> lifeCycleObserverProvider,
      c_2<ExecuteLifeCycleObserver> executeLifeCycleObserverProvider) {
    return new RoktViewModel_Factory(roktLayoutRepositoryProvider, eventRepositoryProvider, roktSignalTimeOnSiteRepositoryProvider, roktDiagnosticRepositoryProvider, roktSdkConfigProvider, deviceConfigurationProvider, applicationStateRepositoryProvider, partnerInfoProvider, pluginIdProvider, fontFamilyStoreProvider, roktEventCallbackProvider, lifeCycleObserverProvider, executeLifeCycleObserverProvider);
  }

  // Takes already resolved values, so it can be called directly with hand-built dependencies and
  // no suppliers at all. The handle comes last, after the thirteen values, matching where get()
  // places it.
  public static RoktViewModel newInstance(LayoutRepository roktLayoutRepository,
      EventRepository eventRepository, RoktSignalTimeOnSiteRepository roktSignalTimeOnSiteRepository,
      DiagnosticRepository roktDiagnosticRepository, RoktSdkConfig roktSdkConfig,
      DeviceConfigurationProvider deviceConfigurationProvider,
      ApplicationStateRepository applicationStateRepository, PartnerDataInfo partnerInfo,
      String pluginId, FontFamilyStore fontFamilyStore,
      Rokt.RoktEventCallback roktEventCallback, RoktLifeCycleObserver lifeCycleObserver,
      ExecuteLifeCycleObserver executeLifeCycleObserver, j1_2 handle) {
    return new RoktViewModel(roktLayoutRepository, eventRepository, roktSignalTimeOnSiteRepository, roktDiagnosticRepository, roktSdkConfig, deviceConfigurationProvider, applicationStateRepository, partnerInfo, pluginId, fontFamilyStore, roktEventCallback, lifeCycleObserver, executeLifeCycleObserver, handle);
  }
}
