/*
 * Dagger factory that supplies the root package's e_2 by calling the a() method of a b_2 module
 * instance that it holds.
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class c_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.e_2> {
  private final b_2 a;

  private c_2(b_2 cameraComponent) {
    this.a = cameraComponent;
  }

  public static c_2 create(b_2 cameraComponent) {
    return new c_2(cameraComponent);
  }

  public static androidx.camera.camera2.pipe.e_2 c(b_2 cameraComponent) {
    // No scope is declared, so a() on the module is called again for every get().
    return dagger.internal.Preconditions.f(cameraComponent.a());
  }

  @Override
  public androidx.camera.camera2.pipe.e_2 get() {
    return c(a);
  }
}
