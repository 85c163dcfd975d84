/*
 * Registry contract that pairs add and remove calls for CloseListener and Disposable objects, so
 * each registration can be undone.
 */
package app.font.item;

import androidx.annotation.NonNull;

public interface FontLoadListener {
    void addCloseListener(@NonNull CloseListener closeListener);

    void removeCloseListener(@NonNull CloseListener closeListener);

    void addDisposable(@NonNull Disposable disposable);

    void removeDisposable(@NonNull Disposable disposable);
}
