/*
 * Two notifications, one for registration and one for unregistration, which receives the provider.
 */
package app.receiver;

import androidx.annotation.NonNull;

/**
 * Callback for receiver events.
 */
public interface ReceiverCallback {

    void onReceiverRegistered();

    void onReceiverUnregistered(@NonNull ReceiverProvider provider);
}
