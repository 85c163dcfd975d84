package app.receiver;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

/**
 * Interface describing a class that binds broadcast receivers to a lifecycle.
 */
public interface LifecycleReceiverRegistry {

    /**
     * Registers the given receiver, bound to the given lifecycle.
     */
    void registerWithLifecycle(@NonNull BroadcastReceiver receiver, @NonNull Lifecycle lifecycle);

    /**
     * Unregisters all receivers of this registry.
     */
    void unregisterAll();
}
