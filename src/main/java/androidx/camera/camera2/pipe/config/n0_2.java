/*
 * Supplies a PackageManager from a Context. get() resolves the Context provider, and the static c
 * obtains the manager through c0_2.a.m, returning it via Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Its scope metadata names javax.inject.Singleton, unlike h0_2 and m0_2, whose metadata names
 * dagger.Reusable.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
@DaggerGenerated
public final class n0_2 implements Factory<PackageManager> {
  private final Provider<Context> a;

  private n0_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public PackageManager get() {
    return c(a.get());
  }

  public static n0_2 a(Provider<Context> contextProvider) {
    return new n0_2(contextProvider);
  }

  public static PackageManager c(Context context) {
    return Preconditions.f(c0_2.a.m(context));
  }
}
