/*
 * Supplies an internal.l_2 from four inputs: a CameraManager, a core.f0_2 threads value, the
 * k0_2.b_2 configuration and a p2_2 job. get() resolves threads, configuration and job on each
 * call. It hands the CameraManager provider itself, unresolved, to the static c, whose parameter
 * type is qf.c_2<CameraManager>. c then delegates to j_2.a.a and returns the value through
 * Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.p2_2;

@ScopeMetadata("androidx.camera.camera2.pipe.config.Camera2ControllerScope")
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeJob")
@DaggerGenerated
public final class k_2 implements Factory<androidx.camera.camera2.pipe.internal.l_2> {
  private final Provider<CameraManager> a;

  private final Provider<androidx.camera.camera2.pipe.core.f0_2> b;

  private final Provider<androidx.camera.camera2.pipe.k0_2.b_2> c;

  private final Provider<p2_2> d;

  private k_2(Provider<CameraManager> cameraManagerProvider,
      Provider<androidx.camera.camera2.pipe.core.f0_2> threadsProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<p2_2> jobProvider) {
    this.a = cameraManagerProvider;
    this.b = threadsProvider;
    this.c = configProvider;
    this.d = jobProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.internal.l_2 get() {
    // Field a is passed without calling get(), so obtaining the CameraManager is left to j_2.a.a.
    // This compiles only because dagger.internal.Provider is assignable to qf.c_2.
    return c(a, b.get(), c.get(), d.get());
  }

  public static k_2 a(
      Provider<CameraManager> cameraManagerProvider,
      Provider<androidx.camera.camera2.pipe.core.f0_2> threadsProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider, Provider<p2_2> jobProvider) {
    return new k_2(cameraManagerProvider, threadsProvider, configProvider, jobProvider);
  }

  /**
   * Direct callers must supply the manager as a qf.c_2 wrapper, not as a resolved CameraManager.
   */
  public static androidx.camera.camera2.pipe.internal.l_2 c(qf.c_2<CameraManager> cameraManager,
      androidx.camera.camera2.pipe.core.f0_2 threads,
      androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig, p2_2 job) {
    return Preconditions.f(j_2.a.a(cameraManager, threads, cameraPipeConfig, job));
  }
}
