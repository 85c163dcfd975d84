/*
 * A contract for an object tied to a Service: it attaches with an optional Lifecycle and a restart
 * flag, detaches, starts and stops.
 */
package app.service;

import android.app.Service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

public interface ServiceDelegate {

  public void attach(@NonNull Service s, @Nullable Lifecycle lifecycle, boolean shouldRestart);
  public void detach();
  public void start();
  public void stop();
}
