/*
 * Supplies an androidx.camera.camera2.pipe.e_2 built from three injected providers. Each get()
 * call resolves every provider once, in field order a, b, c, and hands the three values to the
 * static c. That method delegates to f1_2.a.a and passes the result through Preconditions.f before
 * returning it. The constructor is private, so instances come only from the static a. Callers that
 * already hold the three values can call c directly and skip the providers.
 */
package androidx.camera.camera2.pipe.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata
@DaggerGenerated
public final class g1_2 implements Factory<androidx.camera.camera2.pipe.e_2> {
  private final Provider<androidx.camera.camera2.pipe.h_2> a;

  private final Provider<androidx.camera.camera2.pipe.k0_2.b_2> b;

  private final Provider<androidx.camera.camera2.pipe.d0_2> c;

  private g1_2(Provider<androidx.camera.camera2.pipe.h_2> backendsProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.d0_2> deviceConfigProvider) {
    this.a = backendsProvider;
    this.b = configProvider;
    this.c = deviceConfigProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.e_2 get() {
    // The factory keeps no cached result, so every call asks all three providers again and goes
    // through c anew.
    return c(a.get(), b.get(), c.get());
  }

  public static g1_2 a(Provider<androidx.camera.camera2.pipe.h_2> backendsProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.d0_2> deviceConfigProvider) {
    return new g1_2(backendsProvider, configProvider, deviceConfigProvider);
  }

  public static androidx.camera.camera2.pipe.e_2 c(androidx.camera.camera2.pipe.h_2 backend,
      androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig,
      androidx.camera.camera2.pipe.d0_2 cameraConfig) {
    // Argument order follows the parameters: backend, then pipe config, then camera config.
    return Preconditions.f(f1_2.a.a(backend, cameraPipeConfig, cameraConfig));
  }
}
