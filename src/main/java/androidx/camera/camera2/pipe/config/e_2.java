/*
 * Dagger factory that supplies an m0_2 from the c() method of a stored b_2 module instance.
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class e_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.m0_2> {
  private final b_2 a;

  private e_2(b_2 cameraComponent) {
    this.a = cameraComponent;
  }

  public static e_2 create(b_2 cameraComponent) {
    return new e_2(cameraComponent);
  }

  public static androidx.camera.camera2.pipe.m0_2 c(b_2 cameraComponent) {
    // The module is not consulted ahead of time: c() runs on each get(), and its result passes
    // through Preconditions.f.
    return dagger.internal.Preconditions.f(cameraComponent.c());
  }

  @Override
  public androidx.camera.camera2.pipe.m0_2 get() {
    return c(a);
  }
}
