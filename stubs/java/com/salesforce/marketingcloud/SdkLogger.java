// Stand-in for the Marketing Cloud SDK's logger (com.salesforce.marketingcloud.SdkLogger, marketingcloudsdk, not
// served): tags prefixed as the SDK's, messages formatted with their arguments and written to the Android log.
package com.salesforce.marketingcloud;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SdkLogger {
    private static final String PREFIX = "~$";
    private static final int MAX_TAG_LENGTH = 23;

    private SdkLogger() {
    }

    @NonNull
    public static String createTag(@NonNull String name) {
        String tag = PREFIX + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static void debug(@NonNull String tag, @NonNull String message, @Nullable Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void error(@NonNull String tag, @Nullable Throwable throwable, @NonNull String message,
                             @Nullable Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
