/*
 * Supplies a w0_2.c_2 derived from a w0_2.e_2 component. get() resolves the component provider on
 * each call, and the static c hands it to c0_2.a.h, returning the value through Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class i0_2 implements Factory<androidx.camera.camera2.pipe.w0_2.c_2> {
  /**
   * Unlike g_2 and h_2, the component arrives through a Provider, so it is resolved at each get()
   * rather than fixed when the factory is built.
   */
  private final Provider<androidx.camera.camera2.pipe.w0_2.e_2> a;

  private i0_2(Provider<androidx.camera.camera2.pipe.w0_2.e_2> componentsProvider) {
    this.a = componentsProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.w0_2.c_2 get() {
    return c(a.get());
  }

  public static i0_2 a(
      Provider<androidx.camera.camera2.pipe.w0_2.e_2> componentsProvider) {
    return new i0_2(componentsProvider);
  }

  public static androidx.camera.camera2.pipe.w0_2.c_2 c(androidx.camera.camera2.pipe.w0_2.e_2 component) {
    return Preconditions.f(c0_2.a.h(component));
  }
}
