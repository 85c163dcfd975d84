/*
 * Dagger factory that supplies a k0_2 b_2 by calling b() on the b_2 module instance captured by
 * create().
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class d_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.k0_2.b_2> {
  private final b_2 a;

  private d_2(b_2 cameraComponent) {
    this.a = cameraComponent;
  }

  public static d_2 create(b_2 cameraComponent) {
    return new d_2(cameraComponent);
  }

  public static androidx.camera.camera2.pipe.k0_2.b_2 c(b_2 cameraComponent) {
    // Each get() calls b() again because no scope is declared, and the value passes through
    // Preconditions.f.
    return dagger.internal.Preconditions.f(cameraComponent.b());
  }

  @Override
  public androidx.camera.camera2.pipe.k0_2.b_2 get() {
    return c(a);
  }
}
