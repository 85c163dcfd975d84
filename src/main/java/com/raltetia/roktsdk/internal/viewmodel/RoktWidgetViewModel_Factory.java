/*
 * Assembles RoktWidgetViewModel objects from nine collaborators under the widget scope. They are
 * placement view data, application state, a footer view model, error and event handlers,
 * diagnostics, a placement callback, navigation and an event callback. The constructor and create
 * only store nine c_2 handles. get resolves them all in parameter order and passes the results to
 * newInstance, which calls the constructor directly. Nothing is cached, so each get call builds a
 * new view model from freshly resolved values.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import cc.c_2;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler;
import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.raltetia.roktsdk.internal.dagger.widget.WidgetScope")
@DaggerGenerated
public final class RoktWidgetViewModel_Factory implements Factory<RoktWidgetViewModel> {
  private final c_2<PlacementViewData> placementViewDataProvider;

  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  /**
   * The footer view model comes in through its own handle, so it is not built here. It is whatever
   * that handle returns when get runs.
   */
  private final c_2<FooterViewModel> footerViewModelProvider;

  private final c_2<ViewErrorHandler> viewErrorHandlerProvider;

  private final c_2<WidgetEventHandler> eventHandlerProvider;

  private final c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider;

  private final c_2<PlacementViewCallBack> placementViewCallBackProvider;

  private final c_2<NavigationManager> navigationManagerProvider;

  /**
   * Holds the event callback type nested in RoktLegacy. It is resolved like the other handles,
   * with no special treatment.
   */
  private final c_2<RoktLegacy.RoktLegacyEventCallback> roktEventCallbackProvider;

  /**
   * Stores all nine handles without resolving or checking them. A null handle surfaces only as a
   * NullPointerException inside get.
   */
  public RoktWidgetViewModel_Factory(c_2<PlacementViewData> placementViewDataProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<FooterViewModel> footerViewModelProvider,
      c_2<ViewErrorHandler> viewErrorHandlerProvider,
      c_2<WidgetEventHandler> eventHandlerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<PlacementViewCallBack> placementViewCallBackProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<RoktLegacy.RoktLegacyEventCallback> roktEventCallbackProvider) {
    this.placementViewDataProvider = placementViewDataProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.footerViewModelProvider = footerViewModelProvider;
    this.viewErrorHandlerProvider = viewErrorHandlerProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.diagnosticsRequestHandlerProvider = diagnosticsRequestHandlerProvider;
    this.placementViewCallBackProvider = placementViewCallBackProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.roktEventCallbackProvider = roktEventCallbackProvider;
  }

  @Override
  public RoktWidgetViewModel get() {
    // Resolves the handles left to right, from placement view data through to the event callback.
    // Any work triggered by resolving one handle, such as building the footer view model,
    // therefore happens before the handles after it are read.
    return newInstance(placementViewDataProvider.get(), applicationStateRepositoryProvider.get(), footerViewModelProvider.get(), viewErrorHandlerProvider.get(), eventHandlerProvider.get(), diagnosticsRequestHandlerProvider.get(), placementViewCallBackProvider.get(), navigationManagerProvider.get(), roktEventCallbackProvider.get());
  }

  /**
   * Same signature and order as the constructor. It returns a new factory on each call.
   */
  public static RoktWidgetViewModel_Factory create(
      c_2<PlacementViewData> placementViewDataProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<FooterViewModel> footerViewModelProvider,
      c_2<ViewErrorHandler> viewErrorHandlerProvider,
      c_2<WidgetEventHandler> eventHandlerProvider,
      c_2<DiagnosticsRequestHandler> diagnosticsRequestHandlerProvider,
      c_2<PlacementViewCallBack> placementViewCallBackProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<RoktLegacy.RoktLegacyEventCallback> roktEventCallbackProvider) {
    return new RoktWidgetViewModel_Factory(placementViewDataProvider, applicationStateRepositoryProvider, footerViewModelProvider, viewErrorHandlerProvider, eventHandlerProvider, diagnosticsRequestHandlerProvider, placementViewCallBackProvider, navigationManagerProvider, roktEventCallbackProvider);
  }

  /**
   * Parameter order must match the RoktWidgetViewModel constructor. Any change to that constructor
   * needs the fields, the constructor, create, get and this method updated together.
   */
  public static RoktWidgetViewModel newInstance(PlacementViewData placementViewData,
      ApplicationStateRepository applicationStateRepository, FooterViewModel footerViewModel,
      ViewErrorHandler viewErrorHandler, WidgetEventHandler eventHandler,
      DiagnosticsRequestHandler diagnosticsRequestHandler, PlacementViewCallBack placementViewCallBack,
      NavigationManager navigationManager,
      RoktLegacy.RoktLegacyEventCallback roktEventCallback) {
    return new RoktWidgetViewModel(placementViewData, applicationStateRepository, footerViewModel, viewErrorHandler, eventHandler, diagnosticsRequestHandler, placementViewCallBack, navigationManager, roktEventCallback);
  }
}
