// Stand-in for the URL-shortener SDK's request task (see BitlyClient): posts the JSON body with the bearer token to
// the endpoint on a background thread and hands the "link" of the answer, or the failure, to its subclass.
package com.lormebex;

import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts the JSON body with a bearer token on a new background thread, then calls onSuccess with
 * the answer's link, or onFailure for any exception, including HTTP statuses of 400 or more; both
 * callbacks run on that thread.
 */
abstract class ShortenRequest {
    private final Uri uri;
    private final String token;
    private final String json;

    ShortenRequest(Uri uri, String token, String json) {
        this.uri = uri;
        this.token = token;
        this.json = json;
    }

    abstract void onFailure(Exception exception);

    abstract void onSuccess(ShortenResponse response);

    void execute() {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout((int) SdkConstants.TIMEOUT_MS);
                connection.setReadTimeout((int) SdkConstants.TIMEOUT_MS);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + token);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                }
                if (code >= 400) throw new IllegalStateException("HTTP " + code + ": " + body);
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                onSuccess(new ShortenResponse(answer.getString("link"), answer.optString("long_url", null)));
            } catch (Exception e) {
                onFailure(e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, SdkConstants.LOG_TAG).start();
    }
}
