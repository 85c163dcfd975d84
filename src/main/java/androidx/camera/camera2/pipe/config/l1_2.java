/*
 * Supplies an internal.q_2 from four inputs: a graph.i0_2, an internal.m_2, a t0_2 and a
 * core.a0_2. get() resolves the four providers in field order on every call. The static c forwards
 * them to j1_2.a.b and returns the result through Preconditions.f. Its inputs include the types
 * that h_2 and i1_2 supply, and q_2 is in turn an input of m1_2. That places this factory between
 * those others in the chain of graph-scoped values.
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
public final class l1_2 implements Factory<androidx.camera.camera2.pipe.internal.q_2> {
  private final Provider<androidx.camera.camera2.pipe.graph.i0_2> a;

  private final Provider<androidx.camera.camera2.pipe.internal.m_2> b;

  private final Provider<androidx.camera.camera2.pipe.t0_2> c;

  private final Provider<androidx.camera.camera2.pipe.core.a0_2> d;

  private l1_2(Provider<androidx.camera.camera2.pipe.graph.i0_2> graphProvider,
      Provider<androidx.camera.camera2.pipe.internal.m_2> controllerConfigProvider,
      Provider<androidx.camera.camera2.pipe.t0_2> globalsProvider,
      Provider<androidx.camera.camera2.pipe.core.a0_2> errorHandlerProvider) {
    this.a = graphProvider;
    this.b = controllerConfigProvider;
    this.c = globalsProvider;
    this.d = errorHandlerProvider;
  }

  @Override
  public androidx.camera.camera2.pipe.internal.q_2 get() {
    // The four types are distinct, so a mismatch between this argument order and c's parameters
    // fails to compile rather than silently swapping values.
    return c(a.get(), b.get(), c.get(), d.get());
  }

  public static l1_2 a(Provider<androidx.camera.camera2.pipe.graph.i0_2> graphProvider,
      Provider<androidx.camera.camera2.pipe.internal.m_2> controllerConfigProvider,
      Provider<androidx.camera.camera2.pipe.t0_2> globalsProvider,
      Provider<androidx.camera.camera2.pipe.core.a0_2> errorHandlerProvider) {
    return new l1_2(graphProvider, controllerConfigProvider, globalsProvider, errorHandlerProvider);
  }

  public static androidx.camera.camera2.pipe.internal.q_2 c(androidx.camera.camera2.pipe.graph.i0_2 graphConfig,
      androidx.camera.camera2.pipe.internal.m_2 controllerConfig, androidx.camera.camera2.pipe.t0_2 globals,
      androidx.camera.camera2.pipe.core.a0_2 errorHandler) {
    return Preconditions.f(j1_2.a.b(graphConfig, controllerConfig, globals, errorHandler));
  }
}
