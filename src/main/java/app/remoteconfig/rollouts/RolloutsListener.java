package app.remoteconfig.rollouts;

import androidx.annotation.o0_2;

import com.google.firebase.remoteconfig.interop.rollouts.f_2;

/**
 * This interface has a single method, so a lambda can implement it.
 */
public interface RolloutsListener {

    void onRolloutChanged(@o0_2 String rolloutId, @o0_2 f_2 rollout);
}
