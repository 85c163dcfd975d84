/*
 * Single shared x3_2 instance, built once with a null argument passed to r3_2.
 */
package androidx.camera.camera2.pipe.compat;

public final class x3_2 extends r3_2 {
  @ki.l_2
  public static final x3_2 INSTANCE = new x3_2();

  private x3_2() {
    super(null);
  }
}
