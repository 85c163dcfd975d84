/*
 * Supplies a kotlinx.coroutines.p2_2 with no inputs: get() and the static c both obtain it from
 * c0_2.a.i(). The factory holds no state, so a() hands out one shared instance.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.p2_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeJob")
@DaggerGenerated
public final class j0_2 implements Factory<p2_2> {
  @Override
  public p2_2 get() {
    return c();
  }

  public static j0_2 a() {
    return a_2.a;
  }

  public static p2_2 c() {
    return Preconditions.f(c0_2.a.i());
  }

  /**
   * The JVM initializes this holder class, and so creates the instance, on the first call to a().
   */
  private static final class a_2 {
    static final j0_2 a = new j0_2();
  }
}
