/*
 * Supplies a w2_2 by calling g() on a stored b_2 component, with get() forwarding to the static c
 * and Preconditions.f applied to the value.
 */
package androidx.camera.camera2.pipe.config;

import androidx.camera.camera2.pipe.w2_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class i_2 implements Factory<w2_2> {
  private final b_2 a;

  private i_2(b_2 component) {
    this.a = component;
  }

  @Override
  public w2_2 get() {
    return c(a);
  }

  public static i_2 a(b_2 component) {
    return new i_2(component);
  }

  /**
   * Usable directly, without building a factory, when a b_2 component is already in hand.
   */
  public static w2_2 c(b_2 component) {
    return Preconditions.f(component.g());
  }
}
