/*
 * Builds WidgetEventHandler objects from a session id string and an EventRequestHandler source.
 * create stores the two sources. get() reads the current session id and an event handler on each
 * call, and passes them to the constructor.
 */
package com.raltetia.roktsdk.internal.requestutils;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing ties the handler's lifetime to a component. The Named qualifier
 * marks that one input is matched by name, most plausibly the plain String, which could otherwise
 * be confused with any other String binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetEventHandler_Factory implements Factory<WidgetEventHandler> {
  // Because the id is read through a source on every get(), two handlers built at different times
  // may carry different session ids.
  private final c_2<String> sessionIdProvider;

  private final c_2<EventRequestHandler> eventRequestHandlerProvider;

  public WidgetEventHandler_Factory(c_2<String> sessionIdProvider,
      c_2<EventRequestHandler> eventRequestHandlerProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.eventRequestHandlerProvider = eventRequestHandlerProvider;
  }

  @Override
  public WidgetEventHandler get() {
    // The id is read before the event handler. A null id is passed through unchanged, since no
    // check is made here.
    return newInstance(sessionIdProvider.get(), eventRequestHandlerProvider.get());
  }

  public static WidgetEventHandler_Factory create(c_2<String> sessionIdProvider,
      c_2<EventRequestHandler> eventRequestHandlerProvider) {
    return new WidgetEventHandler_Factory(sessionIdProvider, eventRequestHandlerProvider);
  }

  public static WidgetEventHandler newInstance(String sessionId,
      EventRequestHandler eventRequestHandler) {
    return new WidgetEventHandler(sessionId, eventRequestHandler);
  }
}
