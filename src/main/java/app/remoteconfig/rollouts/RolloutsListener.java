/*
 * Callback contract with one method, which receives a non-null rollout id and a non-null f_2
 * value.
 */
package app.remoteconfig.rollouts;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.interop.rollouts.f_2;

public interface RolloutsListener {

    void onRolloutChanged(@NonNull String rolloutId, @NonNull f_2 rollout);
}
