/*
 * Dagger factory that produces an h_2 through c0_2.a.c(). Its inputs are a w0_2 e_2, a Context, a
 * core f0_2, an internal j_2 and the provider of the root e_2. Four providers are resolved on each
 * get(), while the e_2 provider is handed over unresolved as a qf.c_2, so get() here never calls
 * that provider's get(). The metadata records Singleton scope plus the DefaultCameraBackend and
 * CameraPipeContext qualifiers, but this class holds no built instance.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata({"androidx.camera.camera2.pipe.config.DefaultCameraBackend", "androidx.camera.camera2.pipe.config.CameraPipeContext"})
public final class e0_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.h_2> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> a;

  // Unlike the other four fields, this one is kept as a provider and passed whole to c().
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.e_2> b;

  private final dagger.internal.Provider<Context> c;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> d;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> e;

  private e0_2(
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> cameraPipeContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.e_2> cameraDeviceProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> threadConfigProvider) {
    this.a = cameraPipeContextProvider;
    this.b = cameraDeviceProvider;
    this.c = contextProvider;
    this.d = cameraContextProvider;
    this.e = threadConfigProvider;
  }

  public static e0_2 create(
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> cameraPipeContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.e_2> cameraDeviceProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.internal.j_2> threadConfigProvider) {
    return new e0_2(cameraPipeContextProvider, cameraDeviceProvider, contextProvider, cameraContextProvider, threadConfigProvider);
  }

  public static androidx.camera.camera2.pipe.h_2 c(
      androidx.camera.camera2.pipe.w0_2.e_2 cameraPipeContext, qf.c_2<androidx.camera.camera2.pipe.e_2> cameraDevice,
      Context context, androidx.camera.camera2.pipe.core.f0_2 cameraContext,
      androidx.camera.camera2.pipe.internal.j_2 threadConfig) {
    return dagger.internal.Preconditions.f(c0_2.a.c(cameraPipeContext, cameraDevice, context, cameraContext, threadConfig));
  }

  @Override
  public androidx.camera.camera2.pipe.h_2 get() {
    // b is passed as is, while a, c, d and e are resolved first, in that order.
    return c(a.get(), b, c.get(), d.get(), e.get());
  }
}
