/*
 * A generic supplier interface whose get method returns a value of type T.
 */
package app.core;

public interface Provider<T> {
  public T get();
}
