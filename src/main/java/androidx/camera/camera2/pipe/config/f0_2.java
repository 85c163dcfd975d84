/*
 * Dagger factory that builds a root-package d0_2 by passing a Context, a core f0_2 and an h_2 to
 * c0_2.a.e(). The h_2 is the same type that e0_2 in this package produces. The metadata records
 * Singleton scope and the CameraPipeContext qualifier, while the factory itself builds a new d0_2
 * on every get().
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
public final class f0_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.d0_2> {
  private final dagger.internal.Provider<Context> a;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> b;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.h_2> c;

  private f0_2(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.h_2> cameraBackendProvider) {
    this.a = contextProvider;
    this.b = cameraContextProvider;
    this.c = cameraBackendProvider;
  }

  public static f0_2 create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.core.f0_2> cameraContextProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.h_2> cameraBackendProvider) {
    return new f0_2(contextProvider, cameraContextProvider, cameraBackendProvider);
  }

  public static androidx.camera.camera2.pipe.d0_2 c(Context context,
      androidx.camera.camera2.pipe.core.f0_2 cameraContext, androidx.camera.camera2.pipe.h_2 cameraBackend) {
    // The result of c0_2.a.e() is passed through Preconditions.f before it is returned.
    return dagger.internal.Preconditions.f(c0_2.a.e(context, cameraContext, cameraBackend));
  }

  @Override
  public androidx.camera.camera2.pipe.d0_2 get() {
    // The h_2 provider c is resolved on every call, so building a d0_2 always obtains an h_2
    // first.
    return c(a.get(), b.get(), c.get());
  }
}
