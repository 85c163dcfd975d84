/*
 * A Provider of Object that also exposes a value through getValue.
 */
package app.core;

public interface ValueHolder extends Provider<Object> {
  public Object getValue();
}
