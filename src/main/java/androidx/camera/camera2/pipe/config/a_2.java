/*
 * Dagger component over modules b_2, j_2 and f2_2; its builder takes a b_2 before build(), and a()
 * exposes the root package's e0_2.
 */
package androidx.camera.camera2.pipe.config;

import androidx.camera.camera2.pipe.compat.f2_2;

@m_2
@dagger.Component(
    modules = {b_2.class, j_2.class, f2_2.class}
)
public interface a_2 {
  @dagger.Component.Builder
  interface a_3 {
    @ki.l_2
    a_3 a(@ki.l_2 b_2 module);

    @ki.l_2
    a_2 build();
  }

  @ki.l_2
  androidx.camera.camera2.pipe.e0_2 a();
}
