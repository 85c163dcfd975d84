/*
 * Supplies a List of j2_2.a_2 built from the k0_2.b_2 configuration, a graph.a0_2 and an
 * internal.q_2. get() resolves the three providers in field order on each call. The static c
 * passes them to j1_2.a.c and returns the list through Preconditions.f. The q_2 input is the type
 * l1_2 supplies, so every request for this list also asks for a q_2.
 */
package androidx.camera.camera2.pipe.config;

import androidx.camera.camera2.pipe.j2_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata("androidx.camera.camera2.pipe.config.ForCameraGraph")
@DaggerGenerated
public final class m1_2 implements Factory<List<j2_2.a_2>> {
  private final Provider<androidx.camera.camera2.pipe.k0_2.b_2> a;

  private final Provider<androidx.camera.camera2.pipe.graph.a0_2> b;

  private final Provider<androidx.camera.camera2.pipe.internal.q_2> c;

  private m1_2(Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.graph.a0_2> graphConfigProvider,
      Provider<androidx.camera.camera2.pipe.internal.q_2> runtimeProvider) {
    this.a = configProvider;
    this.b = graphConfigProvider;
    this.c = runtimeProvider;
  }

  @Override
  public List<j2_2.a_2> get() {
    return c(a.get(), b.get(), c.get());
  }

  public static m1_2 a(Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.graph.a0_2> graphConfigProvider,
      Provider<androidx.camera.camera2.pipe.internal.q_2> runtimeProvider) {
    return new m1_2(configProvider, graphConfigProvider, runtimeProvider);
  }

  public static List<j2_2.a_2> c(androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig,
      androidx.camera.camera2.pipe.graph.a0_2 graphListenerSet,
      androidx.camera.camera2.pipe.internal.q_2 graphRuntime) {
    // The list is returned exactly as j1_2.a.c produces it; this factory neither copies nor
    // filters it.
    return Preconditions.f(j1_2.a.c(cameraPipeConfig, graphListenerSet, graphRuntime));
  }
}
