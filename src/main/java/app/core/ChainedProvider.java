/*
 * A Provider of Object that also exposes a second Provider through getDelegate.
 */
package app.core;

public interface ChainedProvider extends Provider<Object> {
  public Provider<?> getDelegate();
}
