/*
 * Dagger factory for w1_2 that pairs a CameraManager provider with a resolved f0_2; create() is
 * the public entry, and get() builds a new w1_2 on each call.
 */
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraManager;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class x1_2 implements dagger.internal.Factory<w1_2> {
  private final dagger.internal.Provider<CameraManager> a;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> b;

  private x1_2(dagger.internal.Provider<CameraManager> cameraManagerProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    this.a = cameraManagerProvider;
    this.b = cameraContextProvider;
  }

  public static x1_2 create(
      dagger.internal.Provider<CameraManager> cameraManagerProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    return new x1_2(cameraManagerProvider, cameraContextProvider);
  }

  public static w1_2 c(qf.c_2<CameraManager> cameraManager,
      androidx.camera.camera2.pipe.core.f0_2 cameraContext) {
    return new w1_2(cameraManager, cameraContext);
  }

  @Override
  public w1_2 get() {
    // The CameraManager provider a is passed as is rather than through a.get(), so get() itself
    // never asks it for a CameraManager; only b is resolved here.
    return c(a, b.get());
  }
}
