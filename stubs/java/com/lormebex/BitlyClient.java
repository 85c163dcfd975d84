// Stand-in for the entry point of the URL-shortener SDK whose shortening path the repo holds in com/lormebex
// (UrlShortener, SdkConstants; the SDK is not served): it keeps the app id, the link hosts and schemes and the
// app's callback given to initialize; the access token stays unset, so a shorten request is refused with the
// SDK's own "Access token required" error.
package com.lormebex;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BitlyClient {

    /** Receives the outcome of a shorten request. */
    public interface ShortenCallback {
        void onResponse(ShortenResponse response);

        void onError(ShortenError error);
    }

    private static String appId;
    private static String accessToken;
    private static final List<String> hosts = new ArrayList<>();
    private static final List<String> schemes = new ArrayList<>();
    private static ShortenCallback callback;

    private BitlyClient() {
    }

    public static void initialize(Context context, String appId, List<String> supportedHosts,
                                  List<String> supportedSchemes, ShortenCallback callback) {
        BitlyClient.appId = appId;
        hosts.clear();
        hosts.addAll(supportedHosts);
        schemes.clear();
        schemes.addAll(supportedSchemes);
        BitlyClient.callback = callback;
    }

    static String getAccessToken() {
        return accessToken;
    }

    static String getBaseUrl() {
        return "https://bit.ly/";
    }
}
