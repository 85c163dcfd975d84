/*
 * Dagger factory that obtains an internal u_2 by calling g() on a t0_2 module instance that it
 * holds.
 */
package androidx.camera.camera2.pipe.config;

@dagger.internal.ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class a1_2 implements dagger.internal.Factory<androidx.camera.camera2.pipe.internal.u_2> {
  private final t0_2 a;

  private a1_2(t0_2 threadModule) {
    this.a = threadModule;
  }

  public static a1_2 create(t0_2 threadModule) {
    return new a1_2(threadModule);
  }

  public static androidx.camera.camera2.pipe.internal.u_2 c(t0_2 threadModule) {
    // No scope is declared, so g() runs again on every get(), and its result goes through
    // Preconditions.f before it is returned.
    return dagger.internal.Preconditions.f(threadModule.g());
  }

  @Override
  public androidx.camera.camera2.pipe.internal.u_2 get() {
    return c(a);
  }
}
