/*
 * Supplies a compat.i4_2 from a Context. get() resolves the Context provider, and the static c
 * obtains the value through c0_2.a.l, then passes it through Preconditions.f.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;

import androidx.camera.camera2.pipe.compat.i4_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This shares its reusable scope metadata and Context input with h0_2; only the c0_2 method called
 * differs.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("androidx.camera.camera2.pipe.config.CameraPipeContext")
@DaggerGenerated
public final class m0_2 implements Factory<i4_2> {
  private final Provider<Context> a;

  private m0_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public i4_2 get() {
    return c(a.get());
  }

  public static m0_2 a(Provider<Context> contextProvider) {
    return new m0_2(contextProvider);
  }

  public static i4_2 c(Context context) {
    return Preconditions.f(c0_2.a.l(context));
  }
}
