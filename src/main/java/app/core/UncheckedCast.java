/*
 * An unchecked generic cast; a wrong type fails with ClassCastException at the caller, not here.
 */
package app.core;

public final class UncheckedCast {
  private UncheckedCast() {}

  @SuppressWarnings("unchecked")
  public static <T> T cast(Object value) {
    return (T) value;
  }
}
