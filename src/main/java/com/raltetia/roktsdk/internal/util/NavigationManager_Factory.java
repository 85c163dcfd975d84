/*
 * Creates NavigationManager objects for a widget-level scope from an Activity, a Logger and a
 * String id. Each get call resolves the three handles in that order and passes them to
 * newInstance, which calls the constructor directly. The factory holds no built instance itself.
 */
package com.raltetia.roktsdk.internal.util;

import android.app.Activity;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.raltetia.roktsdk.internal.dagger.widget.WidgetScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final c_2<Activity> activityProvider;

  private final c_2<Logger> loggerProvider;

  /**
   * This String dependency carries a Named qualifier, which separates it from any other String
   * binding in the same graph.
   */
  private final c_2<String> executeIdProvider;

  public NavigationManager_Factory(c_2<Activity> activityProvider,
      c_2<Logger> loggerProvider, c_2<String> executeIdProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.executeIdProvider = executeIdProvider;
  }

  @Override
  public NavigationManager get() {
    // The Activity is resolved afresh on each call, so this factory holds no Activity reference
    // beyond its c_2 field.
    return newInstance(activityProvider.get(), loggerProvider.get(), executeIdProvider.get());
  }

  public static NavigationManager_Factory create(c_2<Activity> activityProvider,
      c_2<Logger> loggerProvider, c_2<String> executeIdProvider) {
    return new NavigationManager_Factory(activityProvider, loggerProvider, executeIdProvider);
  }

  public static NavigationManager newInstance(Activity activity, Logger logger, String executeId) {
    return new NavigationManager(activity, logger, executeId);
  }
}
