/*
 * Fills six fields of an already constructed RoktImplementation from six stored suppliers.
 * injectMembers takes one value from each supplier and passes it to a matching static inject
 * method, which writes the field directly. The static methods can also be called alone to set a
 * single field. Because the fields are assigned by name from this class, they must not be private
 * in RoktImplementation.
 */
package com.raltetia.roktsdk.internal.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.InitStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ta.g_2;

@QualifierMetadata
@DaggerGenerated
public final class RoktImplementation_MembersInjector implements g_2<RoktImplementation> {
  /**
   * The six suppliers are kept for the injector's lifetime and each is read once per injectMembers
   * call.
   */
  private final c_2<ActivityObserver> activityObserverProvider;

  private final c_2<InitRequestHandler> initRequestHandlerProvider;

  private final c_2<ExecuteRequestHandler> executeRequestHandlerProvider;

  private final c_2<CloseRequestHandler> closeRequestHandlerProvider;

  private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final c_2<InitStatus> initStatusProvider;

  public RoktImplementation_MembersInjector(c_2<ActivityObserver> activityObserverProvider,
      c_2<InitRequestHandler> initRequestHandlerProvider,
      c_2<ExecuteRequestHandler> executeRequestHandlerProvider,
      c_2<CloseRequestHandler> closeRequestHandlerProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<InitStatus> initStatusProvider) {
    this.activityObserverProvider = activityObserverProvider;
    this.initRequestHandlerProvider = initRequestHandlerProvider;
    this.executeRequestHandlerProvider = executeRequestHandlerProvider;
    this.closeRequestHandlerProvider = closeRequestHandlerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.initStatusProvider = initStatusProvider;
  }

  /**
   * Static shortcut to the constructor, taking the same arguments in the same order; the result is
   * returned typed as g_2<RoktImplementation>.
   */
  public static g_2<RoktImplementation> create(
      c_2<ActivityObserver> activityObserverProvider,
      c_2<InitRequestHandler> initRequestHandlerProvider,
      c_2<ExecuteRequestHandler> executeRequestHandlerProvider,
      c_2<CloseRequestHandler> closeRequestHandlerProvider,
      c_2<ApplicationStateRepository> applicationStateRepositoryProvider,
      c_2<InitStatus> initStatusProvider) {
    return new RoktImplementation_MembersInjector(activityObserverProvider, initRequestHandlerProvider, executeRequestHandlerProvider, closeRequestHandlerProvider, applicationStateRepositoryProvider, initStatusProvider);
  }

  /**
   * Fields are filled one after another, activityObserver first and initStatus last. If a
   * supplier's get() throws, fields assigned before it keep their new values and later fields keep
   * whatever they held before.
   */
  @Override
  public void injectMembers(RoktImplementation instance) {
    // Each supplier is read just before its own assignment, so values are obtained in the same
    // order as the fields are written.
    injectActivityObserver(instance, activityObserverProvider.get());
    injectInitRequestHandler(instance, initRequestHandlerProvider.get());
    injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
    injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
    injectInitStatus(instance, initStatusProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The body is a plain
   * assignment with no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.activityObserver")
  public static void injectActivityObserver(RoktImplementation instance,
      ActivityObserver activityObserver) {
    instance.activityObserver = activityObserver;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.initRequestHandler")
  public static void injectInitRequestHandler(RoktImplementation instance,
      InitRequestHandler initRequestHandler) {
    instance.initRequestHandler = initRequestHandler;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.executeRequestHandler")
  public static void injectExecuteRequestHandler(RoktImplementation instance,
      ExecuteRequestHandler executeRequestHandler) {
    instance.executeRequestHandler = executeRequestHandler;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.closeRequestHandler")
  public static void injectCloseRequestHandler(RoktImplementation instance,
      CloseRequestHandler closeRequestHandler) {
    instance.closeRequestHandler = closeRequestHandler;
  }

  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.applicationStateRepository")
  public static void injectApplicationStateRepository(RoktImplementation instance,
      ApplicationStateRepository applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  /**
   * Same pattern as the other inject methods; when injectMembers runs, this field is written last.
   */
  @InjectedFieldSignature("com.raltetia.roktsdk.internal.widget.RoktImplementation.initStatus")
  public static void injectInitStatus(RoktImplementation instance, InitStatus initStatus) {
    instance.initStatus = initStatus;
  }
}
