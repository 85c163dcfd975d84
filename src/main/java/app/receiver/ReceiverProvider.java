/*
 * Supplies BroadcastReceiver instances through createReceiver, whose result is marked non-null.
 */
package app.receiver;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;

/**
 * Provides a broadcast receiver.
 */
public interface ReceiverProvider {

    @NonNull
    BroadcastReceiver createReceiver();

}
