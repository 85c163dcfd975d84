/*
 * A callback contract with methods to add a ServiceHost and to release, plus a nested Listener
 * with onStart and onStop hooks.
 */
package app.service;

import androidx.annotation.NonNull;

public interface BinderCallbacks {

  public void addListener(@NonNull ServiceHost h);
  public void release();

  public interface Listener {

    public void onStart();
    public void onStop();
  }
}
