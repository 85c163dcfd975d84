/*
 * Supplies the Context qualified as CameraPipeContext, taken from a w0_2.e_2 component. get()
 * resolves the component, and the static c passes it to c0_2.a.k, returning the result through
 * Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The same qualifier appears on h0_2, m0_2 and n0_2, and each of those factories takes a Context
 * provider.
 */
@ScopeMetadata
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
@DaggerGenerated
public final class l0_2 implements Factory<Context> {
  private final Provider<androidx.camera.camera2.pipe.w0_2.e_2> a;

  private l0_2(Provider<androidx.camera.camera2.pipe.w0_2.e_2> componentsProvider) {
    this.a = componentsProvider;
  }

  @Override
  public Context get() {
    return c(a.get());
  }

  public static l0_2 a(Provider<androidx.camera.camera2.pipe.w0_2.e_2> componentsProvider) {
    return new l0_2(componentsProvider);
  }

  public static Context c(androidx.camera.camera2.pipe.w0_2.e_2 component) {
    return Preconditions.f(c0_2.a.k(component));
  }
}
