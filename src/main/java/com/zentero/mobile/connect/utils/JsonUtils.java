package com.zentero.mobile.connect.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides utilities for working with JSON objects.
 */
public class JsonUtils {

    /**
     * Retrieves a string array from a JSON object.
     *
     * @param jsonObject The JSON object.
     * @param key        The key.
     * @return The string array, or {@code null} if the key is absent or the array is empty.
     * @throws JSONException If the value is not an array of strings.
     */
    @Nullable
    public static String[] getStringArray(@NonNull final JSONObject jsonObject,
                                          @NonNull final String key) throws JSONException {
        // has() is true for a key holding an explicit JSON null, so such a key is not treated as
        // absent.
        if (jsonObject.has(key)) {
            // Throws if the key maps to anything other than an array.
            final JSONArray array = jsonObject.getJSONArray(key);
            // An empty array returns null, the same as a missing key, so callers cannot tell the
            // two apart.
            if (array.length() > 0) {
                String[] stringArray = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    stringArray[i] = array.getString(i);
                }
                return stringArray;
            }
        }
        return null;
    }

    /**
     * Retrieves a string from a JSON object.
     *
     * @param jsonObject The JSON object.
     * @param key        The key.
     * @return The string, or {@code null} if the key is absent.
     * @throws JSONException If the value cannot be read as a string.
     */
    @Nullable
    public static String getString(@NonNull final JSONObject jsonObject,
                                   @NonNull final String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getString(key);
        }
        return null;
    }

    /**
     * Retrieves a boolean value from a JSON object.
     *
     * @param jsonObject The JSON object.
     * @param key        The key.
     * @return The boolean value, or {@code false} if the key is absent.
     * @throws JSONException If the value cannot be read as a boolean.
     */
    @NonNull
    public static Boolean getBoolean(@NonNull final JSONObject jsonObject,
                                     @NonNull final String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getBoolean(key);
        }
        // A missing key and an explicit false give the same result.
        return false;
    }
}
