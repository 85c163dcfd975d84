/*
 * Supplies an androidx.camera.camera2.pipe.e0_2 assembled from seven inputs, one of which has the
 * e_2 type that g1_2 supplies. get() resolves all seven providers in field order, a through g, on
 * every call. It passes them by position to the static c, which delegates to f1_2.a.b and runs the
 * result through Preconditions.f. The constructor, the static a and c all take their arguments in
 * the same order. Adding or reordering a dependency therefore means changing all three together,
 * along with the call to f1_2.a.b.
 */
package androidx.camera.camera2.pipe.config;

import androidx.camera.camera2.pipe.t2_2;
import androidx.camera.camera2.pipe.w2_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("androidx.camera.camera2.pipe.config.CameraGraphScope")
@QualifierMetadata
@DaggerGenerated
public final class h1_2 implements Factory<androidx.camera.camera2.pipe.e0_2> {
  private final Provider<androidx.camera.camera2.pipe.m0_2> a;

  private final Provider<androidx.camera.camera2.pipe.k0_2.b_2> b;

  private final Provider<androidx.camera.camera2.pipe.e_2> c;

  private final Provider<androidx.camera.camera2.pipe.d0_2> d;

  private final Provider<androidx.camera.camera2.pipe.graph.r_2> e;

  private final Provider<t2_2> f;

  private final Provider<w2_2> g;

  private h1_2(Provider<androidx.camera.camera2.pipe.m0_2> cameraAdapterProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.e_2> graphProvider,
      Provider<androidx.camera.camera2.pipe.d0_2> deviceConfigProvider,
      Provider<androidx.camera.camera2.pipe.graph.r_2> graphProcessorProvider,
      Provider<t2_2> listenerProvider,
      Provider<w2_2> streamConfigProvider) {
    this.a = cameraAdapterProvider;
    this.b = configProvider;
    this.c = graphProvider;
    this.d = deviceConfigProvider;
    this.e = graphProcessorProvider;
    this.f = listenerProvider;
    this.g = streamConfigProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.e0_2 get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. Any
    // provider whose get() has side effects sees exactly that order.
    return c(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get());
  }

  public static h1_2 a(Provider<androidx.camera.camera2.pipe.m0_2> cameraAdapterProvider,
      Provider<androidx.camera.camera2.pipe.k0_2.b_2> configProvider,
      Provider<androidx.camera.camera2.pipe.e_2> graphProvider,
      Provider<androidx.camera.camera2.pipe.d0_2> deviceConfigProvider,
      Provider<androidx.camera.camera2.pipe.graph.r_2> graphProcessorProvider,
      Provider<t2_2> listenerProvider,
      Provider<w2_2> streamConfigProvider) {
    return new h1_2(cameraAdapterProvider, configProvider, graphProvider, deviceConfigProvider, graphProcessorProvider, listenerProvider, streamConfigProvider);
  }

  /**
   * The parameter names here differ from the constructor's provider names, for example
   * cameraConfigs for the value from cameraAdapterProvider. Only position links them, and it must
   * line up with f1_2.a.b.
   */
  public static androidx.camera.camera2.pipe.e0_2 c(androidx.camera.camera2.pipe.m0_2 cameraConfigs,
      androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig, androidx.camera.camera2.pipe.e_2 graph,
      androidx.camera.camera2.pipe.d0_2 cameraConfig,
      androidx.camera.camera2.pipe.graph.r_2 graphProcessor, t2_2 listener,
      w2_2 streamConfig) {
    return Preconditions.f(f1_2.a.b(cameraConfigs, cameraPipeConfig, graph, cameraConfig, graphProcessor, listener, streamConfig));
  }
}
