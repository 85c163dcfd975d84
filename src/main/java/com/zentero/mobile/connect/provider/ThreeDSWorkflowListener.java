package com.zentero.mobile.connect.provider;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Gives the provider the activity on which a 3-D Secure challenge is shown.
 */
public interface ThreeDSWorkflowListener {

    @NonNull
    Activity onThreeDSChallengeRequired();
}
