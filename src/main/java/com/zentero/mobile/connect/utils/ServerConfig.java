/*
 * Immutable holder of a client id, client secret, API host and API path. The values are set once
 * in the package-private constructor and read back through package-private getters.
 */
package com.zentero.mobile.connect.utils;

import androidx.annotation.NonNull;

class ServerConfig {

    private final String clientId;
    private final String clientSecret;
    private final String apiPath;
    private final String apiHost;

    /**
     * Host comes before path here. Both are Strings, so callers must keep this order or the values
     * are swapped silently.
     */
    ServerConfig(@NonNull String clientId, @NonNull String clientSecret,
                        @NonNull String apiHost, @NonNull String apiPath) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.apiHost = apiHost;
        this.apiPath = apiPath;
    }

    @NonNull
    String getClientId() {
        return clientId;
    }

    @NonNull
    String getClientSecret() {
        return clientSecret;
    }

    @NonNull
    String getApiPath() {
        return apiPath;
    }

    @NonNull
    String getApiHost() {
        return apiHost;
    }
}
