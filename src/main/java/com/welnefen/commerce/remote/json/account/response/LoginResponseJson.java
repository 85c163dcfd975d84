/*
 * Carries a login reply's access token and its expires_in value; both are immutable and are null
 * when the reply omits them.
 */
package com.welnefen.commerce.remote.json.account.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class LoginResponseJson {

    @Nullable
    private final String accessToken;

    @Nullable
    private final Long expiresInSeconds;

    @Nullable
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Nullable
    public final Long getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public LoginResponseJson(@Json(name = "access_token") @Nullable String accessToken, @Json(name = "expires_in") @Nullable Long expiresInSeconds) {
        this.accessToken = accessToken;
        this.expiresInSeconds = expiresInSeconds;
    }
}
