/*
 * Supplies an androidx.camera.camera2.pipe.b1_2 from c0_2.a.j() with no inputs; the factory is
 * stateless, so a() returns one shared instance.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class k0_2 implements Factory<androidx.camera.camera2.pipe.b1_2> {
  @Override
  public androidx.camera.camera2.pipe.b1_2 get() {
    return c();
  }

  public static k0_2 a() {
    return a_2.a;
  }

  public static androidx.camera.camera2.pipe.b1_2 c() {
    return Preconditions.f(c0_2.a.j());
  }

  /**
   * The instance is created lazily, when class initialization of this holder first runs inside
   * a().
   */
  private static final class a_2 {
    static final k0_2 a = new k0_2();
  }
}
