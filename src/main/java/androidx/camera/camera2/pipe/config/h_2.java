/*
 * Supplies a graph.i0_2 by calling f() on a stored b_2 component and passing the result through
 * Preconditions.f; get() simply forwards to the static c.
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
public final class h_2 implements Factory<androidx.camera.camera2.pipe.graph.i0_2> {
  private final b_2 a;

  private h_2(b_2 component) {
    this.a = component;
  }

  @Override
  public androidx.camera.camera2.pipe.graph.i0_2 get() {
    return c(a);
  }

  public static h_2 a(b_2 component) {
    return new h_2(component);
  }

  /**
   * This follows the same pattern as g_2 and i_2; only the b_2 accessor differs.
   */
  public static androidx.camera.camera2.pipe.graph.i0_2 c(b_2 component) {
    return Preconditions.f(component.f());
  }
}
