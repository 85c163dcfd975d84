/*
 * Dagger factory that supplies a graph o_2 from the d() method of a stored b_2 module.
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class f_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.graph.o_2> {
  private final b_2 a;

  private f_2(b_2 cameraComponent) {
    this.a = cameraComponent;
  }

  public static f_2 create(b_2 cameraComponent) {
    return new f_2(cameraComponent);
  }

  public static androidx.camera.camera2.pipe.graph.o_2 c(b_2 cameraComponent) {
    // There is no scope metadata, so every get() calls d() afresh and passes the result through
    // Preconditions.f.
    return dagger.internal.Preconditions.f(cameraComponent.d());
  }

  @Override
  public androidx.camera.camera2.pipe.graph.o_2 get() {
    return c(a);
  }
}
