/*
 * Supplies an androidx.camera.camera2.pipe.t0_2 from the k0_2.b_2 pipe configuration and an e_2
 * graph value. get() resolves both providers on each call, config first. The static c passes them
 * to f1_2.a.c and returns the result through Preconditions.f.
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
public final class i1_2 implements Factory<androidx.camera.camera2.pipe.t0_2> {
  private final Provider<androidx.camera.camera2.pipe.k0_2.b_2> a;

  private final Provider<androidx.camera.camera2.pipe.e_2> b;

  private i1_2(Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.e_2> graphProvider) {
    this.a = configProvider;
    this.b = graphProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.t0_2 get() {
    return c(a.get(), b.get());
  }

  public static i1_2 a(Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.e_2> graphProvider) {
    return new i1_2(configProvider, graphProvider);
  }

  public static androidx.camera.camera2.pipe.t0_2 c(androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig,
      androidx.camera.camera2.pipe.e_2 graph) {
    // The config-then-graph order matches the fields and f1_2.a.c. Swapping the two arguments
    // fails to compile because their types differ.
    return Preconditions.f(f1_2.a.c(cameraPipeConfig, graph));
  }
}
