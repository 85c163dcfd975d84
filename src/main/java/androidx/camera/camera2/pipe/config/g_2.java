/*
 * Supplies a compat.j1_2.d_2 by calling e() on a stored b_2 component, with get() forwarding to
 * the static c and Preconditions.f applied to the value.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class g_2 implements Factory<androidx.camera.camera2.pipe.compat.j1_2.d_2> {
  /**
   * The component is held directly rather than behind a Provider, so every get() calls e() on the
   * same b_2 instance.
   */
  private final b_2 a;

  private g_2(b_2 component) {
    this.a = component;
  }

  @Override
  public androidx.camera.camera2.pipe.compat.j1_2.d_2 get() {
    return c(a);
  }

  public static g_2 a(b_2 component) {
    return new g_2(component);
  }

  public static androidx.camera.camera2.pipe.compat.j1_2.d_2 c(b_2 component) {
    return Preconditions.f(component.e());
  }
}
