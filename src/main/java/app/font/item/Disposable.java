/*
 * Callback contract with one method, destroy, that an implementation uses to release what it
 * holds.
 */
package app.font.item;

public interface Disposable {
    void destroy();
}
