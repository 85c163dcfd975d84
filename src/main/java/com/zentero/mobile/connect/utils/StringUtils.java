package com.zentero.mobile.connect.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides utilities for working with strings.
 */
public class StringUtils {

    /**
     * Matches runs of two or more digits. Without a Unicode flag, \d covers only ASCII 0-9, so
     * single digits and other scripts are left alone.
     */
    private static final Pattern DIGIT_GROUP_PATTERN = Pattern.compile("\\d{2,}");

    /**
     * Separates characters in a string with underscores.
     *
     * @param string The string.
     * @return The string in which characters are separated.
     */
    private static String separateChars(@NonNull final String string) {
        // "1234" becomes "1_2_3_4". An empty string stays empty.
        final char[] chars = string.toCharArray();
        StringBuilder separated = new StringBuilder();

        for (int i = 0; i < chars.length; i++) {
            if (i > 0) {
                separated.append("_");
            }
            separated.append(chars[i]);
        }

        return separated.toString();
    }

    /**
     * Checks if a character is a non-ASCII digit.
     *
     * @param character The character.
     * @return {@code true} if the character is a digit and it is not ASCII digit,
     * otherwise returns {@code false}.
     */
    private static boolean isNonAsciiDigit(final char character) {
        // Character.isDigit is also true for decimal digits of other scripts. The range test
        // excludes the ASCII ones.
        return Character.isDigit(character) && (character < '0' || character > '9');
    }

    /**
     * Returns {@code true} if both {@code StringBuilder}s represent the same sequence of
     * characters, otherwise returns {@code false}.
     *
     * @param one     The first {@code StringBuilder}.
     * @param another The {@code StringBuilder} to compare to the first one.
     * @return {@code true} if the two sequences are identical otherwise {@code false}.
     */
    public static boolean contentEquals(@NonNull final StringBuilder one,
                                        @NonNull final StringBuilder another) {
        if (one.length() != another.length()) {
            return false;
        }

        for (int i = 0; i < one.length(); i++) {
            if (one.charAt(i) != another.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Converts characters sequence to UTF-8 bytes.
     *
     * @param string The characters sequence.
     * @return The bytes array.
     */
    @NonNull
    public static byte[] toUtf8Bytes(@NonNull final CharSequence string) {
        final CharBuffer charBuffer = CharBuffer.wrap(string);
        final ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(charBuffer);
        // The encoder's backing array may be larger than its output, so only position to limit is
        // copied. Unpaired surrogates are replaced, not rejected.
        final byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
        // The temporary buffer is zeroed so the encoded text is not left in it. The returned copy
        // is the caller's to wipe.
        Arrays.fill(byteBuffer.array(), (byte) 0);
        return bytes;
    }

    /**
     * Reads the input stream data into a string.
     *
     * @param inputStream The input stream.
     * @return The string.
     * @throws IOException If an I/O error occurs.
     */
    @NonNull
    public static String readStream(@NonNull final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream into = new ByteArrayOutputStream();
        final byte[] buf = new byte[1024];
        // Reads until end of stream. The stream is not closed here.
        for (int n; (n = inputStream.read(buf)) != -1; ) {
            into.write(buf, 0, n);
        }
        // Decoding happens only after all bytes are buffered, so a multi-byte character split
        // across reads stays intact.
        return into.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * Removes all occurrences of the specified substring from this character sequence.
     * This character sequence is changed directly and its length is reduced.
     *
     * @param str       The {@code StringBuilder}.
     * @param substring The substring to be removed.
     */
    public static void removeAll(@NonNull final StringBuilder str,
                                 @NonNull final String substring) {
        replaceAll(str, substring, "");
    }

    /**
     * Replaces all occurrences of the specified target with the specified replacement in the
     * {@code StringBuilder}.
     *
     * @param str    The {@code StringBuilder}.
     * @param target The sequence of char values to be replaced.
     * @param repl   The replacement sequence of char values.
     */
    public static void replaceAll(@NonNull final StringBuilder str,
                                  @NonNull final String target, @NonNull final String repl) {
        // target must be non-empty. An empty target matches again at every position and the loop
        // does not end.
        int targetIndex = str.indexOf(target);
        while (targetIndex != -1) {
            str.replace(targetIndex, targetIndex + target.length(), repl);
            // The search resumes after the inserted text, so a replacement containing the target
            // is not re-matched. For example, replacing "a" with "aa" in "aa" gives "aaaa".
            targetIndex = str.indexOf(target, targetIndex + repl.length());
        }
    }

    /**
     * Replaces all non-ASCII digits with ASCII digits in this {@code String}.
     *
     * @param string The {@code String}.
     * @return The {@code String}, in which all non-ASCII digits are replaced with ASCII digits.
     */
    @Nullable
    public static String toAsciiDigits(@Nullable String string) {
        // When nothing needs converting, including null and empty input, the same instance is
        // returned.
        if (StringUtils.containsNonAsciiDigit(string)) {
            final StringBuilder sBuilder = new StringBuilder(string);
            StringUtils.convertToAsciiDigits(sBuilder);
            return sBuilder.toString();
        }

        return string;
    }

    /**
     * Replaces all non-ASCII digits with ASCII digits in this {@code StringBuilder}.
     *
     * @param stringBuilder The {@code StringBuilder}.
     */
    public static void convertToAsciiDigits(@Nullable StringBuilder stringBuilder) {
        if (!TextUtils.isEmpty(stringBuilder)) {
            // Each char is checked on its own, so digits encoded as surrogate pairs are not
            // converted. Length never changes.
            for (int i = 0; i < stringBuilder.length(); i++) {
                char c = stringBuilder.charAt(i);
                if (StringUtils.isNonAsciiDigit(c)) {
                    int digitValue = Character.getNumericValue(c);
                    // For these chars getNumericValue is 0-9, and the guard skips a negative "no
                    // value" result. A digit worth 3 becomes '0' + 3, which is '3'.
                    if (digitValue >= 0) {
                        digitValue += '0';
                        stringBuilder.setCharAt(i, (char) digitValue);
                    }
                }
            }
        }
    }


    /**
     * Checks if {@code CharSequence} contains a non-ASCII digit.
     *
     * @param cs The {@code CharSequence} which will be checked.
     * @return {@code true} if {@code CharSequence} contains a non-ASCII digit, otherwise returns
     * {@code false}.
     */
    public static boolean containsNonAsciiDigit(@Nullable CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            char c = cs.charAt(i);
            if (StringUtils.isNonAsciiDigit(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Separates digits in groups in a string.
     *
     * @param string The string.
     * @return The string in which digits are grouped.
     */
    public static String separateDigitGroups(@NonNull String string) {
        final Matcher matcher = DIGIT_GROUP_PATTERN.matcher(string);

        // The matcher scans the original string while the result is rebuilt. Earlier groups
        // already contain underscores, so replaceFirst hits the occurrence of this find. For
        // example, "exp 12 no 12" becomes "exp 1_2 no 1_2".
        while (matcher.find()) {
            final String numberSequence = matcher.group(0);

            if (numberSequence != null) {
                final String separated = StringUtils.separateChars(numberSequence);
                // The group is digits only, so using it as a regex needs no escaping.
                string = string.replaceFirst(numberSequence, separated);
            }
        }

        return string;
    }

    /**
     * Wipes a string.
     *
     * @param sequence The {@link StringBuilder} instance which represents a string.
     */
    public static void wipe(@NonNull final StringBuilder sequence) {
        // Overwrites the content in place and keeps the length. Strings produced earlier, for
        // example by toString, are not affected.
        for (int i = 0; i < sequence.length(); i++) {
            sequence.setCharAt(i, '\0');
        }
    }
}
