/*
 * Interface of three asynchronous operations, each taking a request parcelable and returning a
 * Task that later yields the matching response or handle type.
 */
package com.google.android.gms.identitycredentials;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface i_2 {
    @nullness.NonNull
    Task<RegistrationResponse> b0(
            @NonNull RegistrationRequest request);
    @nullness.NonNull
    Task<ClearRegistryResponse> d0(
            @NonNull ClearRegistryRequest request);
    @nullness.NonNull
    Task<PendingGetCredentialHandle> g0(
            @NonNull GetCredentialRequest request);
}
