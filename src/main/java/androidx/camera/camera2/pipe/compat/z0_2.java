/*
 * Dagger factory for y0_2, built from an f0_2, a j_2 from the internal package and a kotlinx Job.
 * The metadata records javax.inject.Singleton scope and the CameraPipeJob qualifier. Even so,
 * get() creates a new y0_2 on each call and keeps nothing between calls.
 */
package androidx.camera.camera2.pipe.compat;

import kotlinx.coroutines.Job;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeJob")
public final class z0_2 implements dagger.internal.Factory<y0_2> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> a;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> b;

  private final dagger.internal.Provider<Job> c;

  private z0_2(dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> threadConfigProvider,
      dagger.internal.Provider<Job> jobProvider) {
    this.a = cameraContextProvider;
    this.b = threadConfigProvider;
    this.c = jobProvider;
  }

  public static z0_2 create(dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> threadConfigProvider,
      dagger.internal.Provider<Job> jobProvider) {
    return new z0_2(cameraContextProvider, threadConfigProvider, jobProvider);
  }

  public static y0_2 c(androidx.camera.camera2.pipe.core.f0_2 cameraContext,
      androidx.camera.camera2.pipe.internal.j_2 threadConfig, Job job) {
    return new y0_2(cameraContext, threadConfig, job);
  }

  @Override
  public y0_2 get() {
    // All three providers, including the Job provider, are resolved before the y0_2 constructor
    // runs, so a failing provider stops construction.
    return c(a.get(), b.get(), c.get());
  }
}
