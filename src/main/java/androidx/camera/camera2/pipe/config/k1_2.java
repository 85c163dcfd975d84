/*
 * Supplies a kotlinx.coroutines.s0_2 built from a core.f0_2 threads value and a p2_2 job. get()
 * resolves both providers on each call, threads first. The static c passes them to j1_2.a.a and
 * returns the result through Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.p2_2;

@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata({
    "androidx.camera.camera2.pipe.config.ForCameraGraph",
    "androidx.camera.camera2.pipe.config.CameraPipeJob"
})
@DaggerGenerated
public final class k1_2 implements Factory<kotlinx.coroutines.s0_2> {
  private final Provider<androidx.camera.camera2.pipe.core.f0_2> a;

  private final Provider<p2_2> b;

  private k1_2(Provider<androidx.camera.camera2.pipe.core.f0_2> threadsProvider,
      Provider<p2_2> jobProvider) {
    this.a = threadsProvider;
    this.b = jobProvider;
  }

  @Override
  public kotlinx.coroutines.s0_2 get() {
    return c(a.get(), b.get());
  }

  public static k1_2 a(Provider<androidx.camera.camera2.pipe.core.f0_2> threadsProvider,
      Provider<p2_2> jobProvider) {
    return new k1_2(threadsProvider, jobProvider);
  }

  // This takes the same input and output types as l_2, but it delegates to j1_2.a.a instead of
  // j_2.a.b. Its metadata also carries CameraGraphScope and the extra ForCameraGraph qualifier.
  public static kotlinx.coroutines.s0_2 c(androidx.camera.camera2.pipe.core.f0_2 threads, p2_2 job) {
    return Preconditions.f(j1_2.a.a(threads, job));
  }
}
