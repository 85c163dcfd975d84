/*
 * Dagger factory that assembles an x4_2 from five providers, resolving all of them on every get()
 * and passing the values by position to the static c(). The scope metadata names
 * javax.inject.Singleton, yet this class keeps no instance of its own. Each get() constructs a new
 * x4_2, so any sharing of one instance has to come from the code that holds this factory.
 */
package androidx.camera.camera2.pipe.compat;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class y4_2 implements dagger.internal.Factory<x4_2> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.r_2> a;

  private final dagger.internal.Provider<e5_2> b;

  private final dagger.internal.Provider<p2_2> c;

  private final dagger.internal.Provider<v2_2> d;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> e;

  private y4_2(dagger.internal.Provider<androidx.camera.camera2.pipe.core.r_2> cameraIdProvider,
      dagger.internal.Provider<e5_2> cameraMetadataProvider,
      dagger.internal.Provider<p2_2> cameraLifecycleProvider,
      dagger.internal.Provider<v2_2> requestQueueProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    this.a = cameraIdProvider;
    this.b = cameraMetadataProvider;
    this.c = cameraLifecycleProvider;
    this.d = requestQueueProvider;
    this.e = cameraContextProvider;
  }

  public static y4_2 create(dagger.internal.Provider<androidx.camera.camera2.pipe.core.r_2> cameraIdProvider,
      dagger.internal.Provider<e5_2> cameraMetadataProvider,
      dagger.internal.Provider<p2_2> cameraLifecycleProvider,
      dagger.internal.Provider<v2_2> requestQueueProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    return new y4_2(cameraIdProvider, cameraMetadataProvider, cameraLifecycleProvider, requestQueueProvider, cameraContextProvider);
  }

  /**
   * Accepts resolved values so an x4_2 can be built without providers; its parameter order matches
   * the x4_2 constructor.
   */
  public static x4_2 c(androidx.camera.camera2.pipe.core.r_2 cameraIdProvider,
      e5_2 cameraMetadataSource, p2_2 cameraLifecycle,
      v2_2 requestQueue, androidx.camera.camera2.pipe.core.f0_2 cameraContext) {
    return new x4_2(cameraIdProvider, cameraMetadataSource, cameraLifecycle, requestQueue, cameraContext);
  }

  @Override
  public x4_2 get() {
    // Providers are read in field order a to e, which matches the parameter order of c().
    return c(a.get(), b.get(), c.get(), d.get(), e.get());
  }
}
