/*
 * Dagger factory that produces a media w_2 by handing a media s_2 and a w0_2 e_2 to c0_2.a.b().
 * Its static builder is named a() rather than c(), but it plays the same role: it takes resolved
 * values, so it can be called without providers.
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class d0_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.media.w_2> {
  private final dagger.internal.Provider<androidx.camera.camera2.pipe.media.s_2> a;

  private final dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> b;

  private d0_2(dagger.internal.Provider<androidx.camera.camera2.pipe.media.s_2> mediaSourceProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> cameraPipeContextProvider) {
    this.a = mediaSourceProvider;
    this.b = cameraPipeContextProvider;
  }

  public static androidx.camera.camera2.pipe.media.w_2 a(androidx.camera.camera2.pipe.media.s_2 mediaSource,
      androidx.camera.camera2.pipe.w0_2.e_2 cameraPipeContext) {
    // The result of c0_2.a.b() passes through Preconditions.f before it is returned.
    return dagger.internal.Preconditions.f(c0_2.a.b(mediaSource, cameraPipeContext));
  }

  public static d0_2 create(dagger.internal.Provider<androidx.camera.camera2.pipe.media.s_2> mediaSourceProvider,
      dagger.internal.Provider<androidx.camera.camera2.pipe.w0_2.e_2> cameraPipeContextProvider) {
    return new d0_2(mediaSourceProvider, cameraPipeContextProvider);
  }

  @Override
  public androidx.camera.camera2.pipe.media.w_2 get() {
    // No scope is recorded, so both providers are resolved and c0_2.a.b() runs again on every
    // call.
    return a(a.get(), b.get());
  }
}
