/*
 * Dagger factory that yields a CoroutineScope by passing an f0_2 and a Job to c1_2.a.a(). Its
 * metadata names FrameGraphScope as the scope, along with the FrameGraphCoroutineScope and
 * CameraPipeJob qualifiers. get() itself keeps no instance and calls c1_2.a.a() each time.
 */
package androidx.camera.camera2.pipe.config;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@dagger.internal.ScopeMetadata("androidx.camera.camera2.pipe.config.FrameGraphScope")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata({"androidx.camera.camera2.pipe.config.FrameGraphCoroutineScope", "androidx.camera.camera2.pipe.config.CameraPipeJob"})
public final class d1_2 implements dagger.internal.Factory<CoroutineScope> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> a;

  private final dagger.internal.Provider<Job> b;

  private d1_2(dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<Job> jobProvider) {
    this.a = cameraContextProvider;
    this.b = jobProvider;
  }

  public static d1_2 create(
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<Job> jobProvider) {
    return new d1_2(cameraContextProvider, jobProvider);
  }

  public static CoroutineScope c(androidx.camera.camera2.pipe.core.f0_2 cameraContext,
      Job job) {
    // Both arguments are resolved before this runs, and the returned scope goes through
    // Preconditions.f before it is returned.
    return dagger.internal.Preconditions.f(c1_2.a.a(cameraContext, job));
  }

  @Override
  public CoroutineScope get() {
    return c(a.get(), b.get());
  }
}
