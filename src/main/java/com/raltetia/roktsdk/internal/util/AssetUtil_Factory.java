/*
 * Builds AssetUtil objects from a Context. Each get call reads a Context from the stored c_2 and
 * passes it to newInstance, which calls the constructor directly. The ScopeMetadata records
 * Singleton scope, but this class keeps no instance, so every get call constructs a new AssetUtil.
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
public final class AssetUtil_Factory implements Factory<AssetUtil> {
  private final c_2<Context> contextProvider;

  public AssetUtil_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetUtil get() {
    // The Context is read at call time rather than when the factory is created, so a later get
    // sees whatever the c_2 returns then.
    return newInstance(contextProvider.get());
  }

  public static AssetUtil_Factory create(c_2<Context> contextProvider) {
    return new AssetUtil_Factory(contextProvider);
  }

  public static AssetUtil newInstance(Context context) {
    return new AssetUtil(context);
  }
}
