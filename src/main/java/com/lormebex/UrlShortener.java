/*
 * Shortens a URL by checking the input and the client's access token, deriving the shorten
 * endpoint from the client base URL, and sending a JSON body through an anonymous ShortenRequest.
 * The request's failure and success hooks pass the outcome to the caller's callback, which may be
 * null, in which case results are only logged or dropped.
 */
package com.lormebex;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

class UrlShortener {

  /**
   * Shorten a URL using the Bitly shorten endpoint.
   *
   * @param longUrl     The URL to shorten.
   * @param callback    Result callback.
   */
  static void shorten(
      final String longUrl,
      final BitlyClient.ShortenCallback callback) {

    // A null or empty URL ends here before any token lookup or request, and reports an error only
    // if a callback exists.
    if (TextUtils.isEmpty(longUrl)) {
      if (callback != null) {
        callback.onError(new ShortenError(
            "Valid link required to shorten", null, null, null));
      }
      return;
    }

    final String token = BitlyClient.getAccessToken();
    if (TextUtils.isEmpty(token)) {
      if (callback != null) {
        callback.onError(new ShortenError(
            "Access token required to shorten", null, null, null));
      }
      return;
    }

    Uri.Builder uriBuilder =
        Uri.parse(getShortenEndpoint())
            .buildUpon();

    String json = String.format("{\"long_url\":\"%s\"}", longUrl);

    ShortenRequest task =
        new ShortenRequest(uriBuilder.build(), token, json) {
          @Override
          void onFailure(Exception exception) {
            Log.d(
                SdkConstants.LOG_TAG,
                "Bitly SDK failed to parse shorten JSON: " + exception.getMessage());
            // The error carries the original URL and the causing exception, so callers can tell
            // which link failed.
            if (callback != null) {
              callback.onError(
                  new ShortenError(
                      exception.getMessage(),
                      exception,
                      longUrl,
                      null));
            }
          }

          @Override
          void onSuccess(ShortenResponse response) {
            Log.d(
                SdkConstants.LOG_TAG,
                "Bitly SDK parsing JSON shorten response and calling callback");
            if (callback != null) {
              callback.onResponse(response);
            }
          }
        };

    task.execute();
  }

  private static String getShortenEndpoint() {
    return BitlyClient.getBaseUrl()
            .replace("bit.ly", "api-ssl.lormebex.com") + "v4/shorten";
  }
}
