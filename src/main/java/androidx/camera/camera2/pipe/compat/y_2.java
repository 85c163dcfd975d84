/*
 * Dagger factory producing an x_2 from three providers, whose values are an f0_2 from the core
 * package, a b_2 from k0_2 and an i0_2 from graph. No scope is recorded, so every get() resolves
 * all three providers again and returns a new x_2.
 */
package androidx.camera.camera2.pipe.compat;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class y_2 implements dagger.internal.Factory<x_2> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> a;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.k0_2.b_2> b;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.graph.i0_2> c;

  private y_2(dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.k0_2.b_2> cameraPipeConfigProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.graph.i0_2> graphConfigProvider) {
    this.a = cameraContextProvider;
    this.b = cameraPipeConfigProvider;
    this.c = graphConfigProvider;
  }

  public static y_2 create(dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.k0_2.b_2> cameraPipeConfigProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.graph.i0_2> graphConfigProvider) {
    return new y_2(cameraContextProvider, cameraPipeConfigProvider, graphConfigProvider);
  }

  /**
   * Direct construction path that takes resolved values in the same order as the x_2 constructor,
   * so no providers are needed.
   */
  public static x_2 c(androidx.camera.camera2.pipe.core.f0_2 cameraContext,
      androidx.camera.camera2.pipe.k0_2.b_2 cameraPipeConfig, androidx.camera.camera2.pipe.graph.i0_2 graphConfig) {
    return new x_2(cameraContext, cameraPipeConfig, graphConfig);
  }

  @Override
  public x_2 get() {
    // The order a, b, c here must match the parameter order of c(), since the values are passed by
    // position.
    return c(a.get(), b.get(), c.get());
  }
}
