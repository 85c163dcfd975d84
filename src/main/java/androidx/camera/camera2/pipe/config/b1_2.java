/*
 * Member-less annotation that is kept at runtime and carries the qf.d_2 meta-annotation.
 */
package androidx.camera.camera2.pipe.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@qf.d_2
public @interface b1_2 {
}
