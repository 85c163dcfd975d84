/*
 * Supplies a CameraManager from a Context provider. get() resolves the Context, and the static c
 * obtains the manager via c0_2.a.g and passes it through Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
@DaggerGenerated
public final class h0_2 implements Factory<CameraManager> {
  private final Provider<Context> a;

  private h0_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public CameraManager get() {
    return c(a.get());
  }

  public static h0_2 a(Provider<Context> contextProvider) {
    return new h0_2(contextProvider);
  }

  /**
   * Callable without a factory instance when a Context is already at hand; each call delegates
   * again and keeps nothing.
   */
  public static CameraManager c(Context context) {
    return Preconditions.f(c0_2.a.g(context));
  }
}
