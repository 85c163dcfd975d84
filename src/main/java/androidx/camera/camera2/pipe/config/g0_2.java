/*
 * Dagger factory that turns a Context into a featurecombinationquery e_2 through c0_2.a.f(), with
 * Singleton scope and the CameraPipeContext qualifier recorded in its metadata.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
public final class g0_2 implements dagger.internal.Factory<androidx.camera.featurecombinationquery.e_2> {
  private final dagger.internal.Provider<Context> a;

  private g0_2(dagger.internal.Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  public static g0_2 create(dagger.internal.Provider<Context> contextProvider) {
    return new g0_2(contextProvider);
  }

  public static androidx.camera.featurecombinationquery.e_2 c(Context context) {
    // There is only one dependency: the Context is resolved on every get(), and the result passes
    // through Preconditions.f.
    return dagger.internal.Preconditions.f(c0_2.a.f(context));
  }

  @Override
  public androidx.camera.featurecombinationquery.e_2 get() {
    return c(a.get());
  }
}
