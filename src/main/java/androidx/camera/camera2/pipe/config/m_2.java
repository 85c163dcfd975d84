/*
 * Declares a marker annotation, kept at runtime and itself annotated with qf.e_2.
 */
package androidx.camera.camera2.pipe.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@qf.e_2
@Retention(RetentionPolicy.RUNTIME)
public @interface m_2 {
}
