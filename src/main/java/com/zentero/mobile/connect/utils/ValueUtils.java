/*
 * Static helpers that accept null: string and byte conversion, equality for Objects and Bundles,
 * cleanup of card numbers and fields, an order-independent Bundle hash, length-prefixed byte
 * arrays in a Parcel, and a null check that throws a PaymentException.
 */
package com.zentero.mobile.connect.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class ValueUtils {

    @Nullable
    public static byte[] toBytes(@Nullable String s) {
        byte[] b = null;
        if (s != null) {
            // Uses the platform default charset, so bytesToString must run where that charset is
            // the same to round-trip.
            b = s.getBytes();
        }

        return b;
    }

    public static boolean areEqual(@Nullable Object obj1, @Nullable Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    public static boolean bundlesEqual(@Nullable Bundle bundle1, @Nullable Bundle bundle2) {
        // The same reference counts as equal, and that includes both being null.
        if (bundle1 == bundle2) {
            return true;
        }

        if (bundle1 == null || bundle2 == null) {
            return false;
        }

        // Differing key counts rule out equality before any value is compared.
        if (bundle1.keySet().size() != bundle2.keySet().size()) {
            return false;
        }

        for (String key : bundle1.keySet()) {
            Object o1 = bundle1.get(key);
            Object o2 = bundle2.get(key);

            // Nested Bundles are compared recursively because Bundle does not override equals. All
            // other values go through Objects.equals.
            if (o1 instanceof Bundle && o2 instanceof Bundle) {
                if (!bundlesEqual((Bundle) o1, (Bundle) o2)) {
                    return false;
                }
            } else if (!Objects.equals(o1, o2)) {
                return false;
            }
        }

        return true;
    }

    @Nullable
    public static String removeDashesAndSpaces(@Nullable String cardNumber) {
        // Null and empty input are returned unchanged. Otherwise dashes are removed first and then
        // spaces, both in the same StringBuilder.
        if (TextUtils.isEmpty(cardNumber)) {
            return cardNumber;
        }

        StringBuilder tempStringBuilder = new StringBuilder(cardNumber);
        StringUtils.replaceAll(tempStringBuilder, "-", "");
        StringUtils.replaceAll(tempStringBuilder, " ", "");

        return tempStringBuilder.toString();
    }

    @Nullable
    public static String trimOrNull(@Nullable String field) {
        // Null and empty strings are returned as is. A string of only whitespace trims to "", not
        // null.
        if (TextUtils.isEmpty(field)) {
            return field;
        }

        return field.trim();
    }

    public static int bundleHash(@NonNull Bundle bundle) {
        // An AtomicInteger serves as a counter the lambda can change. Addition is commutative, so
        // the result does not depend on key order, and overflow wraps around.
        AtomicInteger hash = new AtomicInteger(0);

        bundle.keySet().forEach(key -> accumulateHash(hash, bundle, key));

        return hash.get();
    }

    private static void accumulateHash(AtomicInteger hash, Bundle bundle, String key) {
        // Each entry adds Objects.hash(key, value), which is 31*(31+key.hashCode()) plus the
        // value's hash. A null value adds a hash of 0.
        hash.addAndGet(Objects.hash(key, bundle.get(key)));
    }

    @Nullable
    public static String bytesToString(@Nullable byte[] bytes) {
        if (bytes != null) {
            // Decodes with the platform default charset, matching toBytes.
            return new String(bytes);
        }

        return null;
    }

    public static void writeBytes(@NonNull Parcel dest, @Nullable byte[] bytes) {
        if (bytes != null) {
            // The length goes first so readBytes knows whether an array follows. -1 stands for
            // null, which keeps null distinct from an empty array of length 0.
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        } else {
            dest.writeInt(-1);
        }
    }

    @Nullable
    public static byte[] readBytes(@NonNull Parcel source) {
        // Must be read at the same position where writeBytes wrote. A length of -1 gives null and
        // 0 gives an empty array.
        int length = source.readInt();

        byte[] bytes = null;
        if (length != -1) {
            bytes = new byte[length];
            source.readByteArray(bytes);
        }

        return bytes;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj, @NonNull String message) throws PaymentException {
        // A null obj raises a PaymentException built from a missing-value error for message. A
        // non-null obj is returned with its type kept.
        if (obj == null) {
            throw new PaymentException(PaymentError.createMissingValueError(message));
        }

        return obj;
    }
}
