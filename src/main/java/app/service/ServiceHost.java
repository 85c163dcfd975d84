/*
 * Exposes a Service and an optional lifecycle object, and lets BinderCallbacks.Listener instances
 * be registered and unregistered; getLifecycle may return null.
 */
package app.service;

import android.app.Service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServiceHost {

  public void registerListener(@NonNull BinderCallbacks.Listener l);
  public void unregisterListener(@NonNull BinderCallbacks.Listener l);
  public @NonNull Service getService();
  public @Nullable Object getLifecycle();
}
