/*
 * Builds PreferenceUtil objects from a Context. get reads the Context from the stored c_2 and
 * hands it to newInstance. Singleton scope is only recorded in the metadata; this class itself
 * makes a new PreferenceUtil on every get call.
 */
package com.raltetia.roktsdk.internal.util;

import android.content.Context;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferenceUtil_Factory implements Factory<PreferenceUtil> {
  private final c_2<Context> contextProvider;

  public PreferenceUtil_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtil get() {
    // The Context is fetched per call, not captured when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static PreferenceUtil_Factory create(c_2<Context> contextProvider) {
    return new PreferenceUtil_Factory(contextProvider);
  }

  public static PreferenceUtil newInstance(Context context) {
    return new PreferenceUtil(context);
  }
}
