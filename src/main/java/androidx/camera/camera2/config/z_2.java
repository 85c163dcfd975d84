/*
 * Declares a Dagger subcomponent scoped by j0_2 that needs a d0_2 module and exposes p0_2 and
 * n2_2.
 */
package androidx.camera.camera2.config;

import androidx.camera.camera2.impl.n2_2;

import dagger.Subcomponent;

@j0_2
@Subcomponent(
        modules = {
                h0_2.class,
                d0_2.class
        }
)
public interface z_2 {

    p0_2 a();

    n2_2 b();

    @Subcomponent.Builder
    interface a_2 {
        a_2 a(d0_2 module);

        z_2 build();
    }
}
