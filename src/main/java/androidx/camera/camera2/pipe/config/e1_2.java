/*
 * Member-less annotation kept at runtime, meta-annotated with qf.e_2 instead of qf.d_2.
 */
package androidx.camera.camera2.pipe.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@qf.e_2
public @interface e1_2 {
}
