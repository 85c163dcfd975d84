/*
 * Logging helpers that turn the caller's tag into a prefixed tag, ask Log.isLoggable about the
 * target level, and only then format and write the message. Each public method builds the tag
 * once, so the level check and the write use the same string.
 */
package app.log;

import android.os.Build;
import android.util.Log;

/**
 * Provides methods for logging. These methods add a common prefix to all tags.
 *
 * <p>Handles limitations on tag length, due to differences between Android versions.</p>
 */
public final class TaggedLogger {

    /**
     * Longest tag kept before Android O. The 9-character prefix leaves 14 characters for the
     * caller's tag.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "TRuntime.";

    private TaggedLogger() {}

    /**
     * A 20-character tag plus the prefix makes 29 characters, cut to 23, so the tag's last 6
     * characters are dropped. Shorter results pass unchanged.
     */
    private static String joinTag(String prefix, String tag) {
        String s = prefix + tag;
        return s.length() > MAX_TAG_LENGTH ? s.substring(0, MAX_TAG_LENGTH) : s;
    }

    /**
     * Truncates only below API 26, where Log.isLoggable throws IllegalArgumentException for tags
     * longer than 23 characters.
     */
    private static String buildTag(String tag) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ? joinTag(TAG_PREFIX, tag)
                : TAG_PREFIX + tag;
    }

    /**
     * Calls Log.d(), but only if the tag is loggable.
     */
    public static void debug(String tag, String msg) {
        String customTag = buildTag(tag);
        // By default isLoggable reports INFO and above, so debug output appears only after the
        // tag's level is lowered.
        if (Log.isLoggable(customTag, Log.DEBUG)) {
            Log.d(customTag, msg);
        }
    }

    public static void debugFormat(String tag, String msg, Object t) {
        String customTag = buildTag(tag);
        // Checking first means String.format runs only when the message will actually be written.
        if (Log.isLoggable(customTag, Log.DEBUG)) {
            Log.d(customTag, String.format(msg, t));
        }
    }

    public static void debugFormatPair(String tag, String msg, Object t1, Object t2) {
        String customTag = buildTag(tag);
        if (Log.isLoggable(customTag, Log.DEBUG)) {
            Log.d(customTag, String.format(msg, t1, t2));
        }
    }

    public static void debugFormatVarargs(String tag, String msg, Object... tArray) {
        String customTag = buildTag(tag);
        if (Log.isLoggable(customTag, Log.DEBUG)) {
            Log.d(customTag, String.format(msg, tArray));
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        String customTag = buildTag(tag);
        if (Log.isLoggable(customTag, Log.ERROR)) {
            Log.e(customTag, msg, tr);
        }
    }

    public static void infoFormat(String tag, String msg, Object t) {
        String customTag = buildTag(tag);
        if (Log.isLoggable(customTag, Log.INFO)) {
            Log.i(customTag, String.format(msg, t));
        }
    }

    public static void warnFormat(String tag, String msg, Object t) {
        String customTag = buildTag(tag);
        if (Log.isLoggable(customTag, Log.WARN)) {
            Log.w(customTag, String.format(msg, t));
        }
    }
}
