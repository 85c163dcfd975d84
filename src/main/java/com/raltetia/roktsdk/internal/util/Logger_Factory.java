/*
 * Builds Logger objects from a single Boolean flag, read through the stored c_2 on each get call.
 * The Named qualifier metadata shows that the flag's binding is chosen by name.
 */
package com.raltetia.roktsdk.internal.util;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Logger_Factory implements Factory<Logger> {
  private final c_2<Boolean> debugBuildProvider;

  public Logger_Factory(c_2<Boolean> debugBuildProvider) {
    this.debugBuildProvider = debugBuildProvider;
  }

  @Override
  public Logger get() {
    // newInstance takes a primitive boolean, so the Boolean returned here is unboxed. A null value
    // throws NullPointerException before any Logger is built.
    return newInstance(debugBuildProvider.get());
  }

  public static Logger_Factory create(c_2<Boolean> debugBuildProvider) {
    return new Logger_Factory(debugBuildProvider);
  }

  public static Logger newInstance(boolean debugBuild) {
    return new Logger(debugBuild);
  }
}
