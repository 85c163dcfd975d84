/*
 * Dagger factory that builds a v3_2 from seven dependencies, each held as a Provider. Outside code
 * gets the factory through create(), because the constructor is private. get() then resolves every
 * provider in the order a through g and hands the values to the static c(), which calls the v3_2
 * constructor with them in the same order. Nothing is cached here and the scope metadata is empty,
 * so each get() yields a fresh v3_2 and triggers a fresh get() on every provider.
 */
package androidx.camera.camera2.pipe.compat;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class w3_2 implements dagger.internal.Factory<v3_2> {
  /**
   * Providers a through g line up by position with the parameters of c(), and get() relies on that
   * pairing when it forwards the resolved values.
   */
  private final dagger.internal.Provider<o3_2> a;

  private final dagger.internal.Provider<b3_2> b;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.internal.e_2> c;

  private final dagger.internal.Provider<e3_2> d;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.g0_2> e;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.b_2> f;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> g;

  private w3_2(dagger.internal.Provider<o3_2> graphConfigProvider,
      dagger.internal.Provider<b3_2> threadPoolProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.e_2> internalScopeProvider,
      dagger.internal.Provider<e3_2> frameDispatcherProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.g0_2> errorHandlerProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.b_2> captureSessionProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    this.a = graphConfigProvider;
    this.b = threadPoolProvider;
    this.c = internalScopeProvider;
    this.d = frameDispatcherProvider;
    this.e = errorHandlerProvider;
    this.f = captureSessionProvider;
    this.g = cameraContextProvider;
  }

  /**
   * This is the only way to obtain this factory from outside, since the constructor is private.
   */
  public static w3_2 create(dagger.internal.Provider<o3_2> graphConfigProvider,
      dagger.internal.Provider<b3_2> threadPoolProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.e_2> internalScopeProvider,
      dagger.internal.Provider<e3_2> frameDispatcherProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.g0_2> errorHandlerProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.b_2> captureSessionProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider) {
    return new w3_2(graphConfigProvider, threadPoolProvider, internalScopeProvider, frameDispatcherProvider, errorHandlerProvider, captureSessionProvider, cameraContextProvider);
  }

  /**
   * Builds a v3_2 from values that are already resolved, so it can be called without any
   * providers.
   */
  public static v3_2 c(o3_2 graphConfig,
      b3_2 threadPool, androidx.camera.camera2.pipe.internal.e_2 cameraInternalScope,
      e3_2 frameDispatcher, androidx.camera.camera2.pipe.core.g0_2 cameraErrorHandler,
      androidx.camera.camera2.pipe.w0_2.b_2 captureSession, androidx.camera.camera2.pipe.core.f0_2 cameraContext) {
    return new v3_2(graphConfig, threadPool, cameraInternalScope, frameDispatcher, cameraErrorHandler, captureSession, cameraContext);
  }

  @Override
  public v3_2 get() {
    // Each call resolves all seven providers before construction, so a provider that throws stops
    // the build before any v3_2 is created.
    return c(a.get(), b.get(),
        c.get(), d.get(), e.get(), f.get(), g.get());
  }
}
