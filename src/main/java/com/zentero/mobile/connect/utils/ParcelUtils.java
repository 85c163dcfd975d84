package com.zentero.mobile.connect.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides utilities for working with parcelables.
 */
public class ParcelUtils {

    /**
     * Read a HashMap with String keys from parcel.
     *
     * @param in    Parcel to read
     * @param clazz Class of type 'T'
     * @return HashMap read from parcel or null
     */
    @Nullable
    public static <T> HashMap<String, T> readStringMap(@NonNull final Parcel in,
                                                       @NonNull final Class<T> clazz) {
        // -1 marks a null map, matching writeStringMap. Any other value is the number of key/value
        // pairs that follow.
        final int countItems = in.readInt();

        if (countItems == -1) {
            return null;
        }

        final HashMap<String, T> map = new HashMap<>();
        for (int i = 0; i < countItems; i++) {
            final String key = in.readString();
            T value;
            // The reader picks the value kind from clazz, while the writer checks each value's
            // runtime type. Both must agree or the parcel is misread.
            if (Parcelable.class.isAssignableFrom(clazz)) {
                //noinspection unchecked
                value = (T) in.readParcelable(clazz.getClassLoader());
            } else if (Serializable.class.isAssignableFrom(clazz)) {
                //noinspection unchecked
                value = (T) in.readSerializable();
            } else {
                // By this point the count and a key are already consumed, so the parcel is left in
                // the middle of an entry.
                throw new IllegalArgumentException(
                        "Value should be Parcelable or Serializable");
            }
            map.put(key, value);
        }

        return map;
    }

    /**
     * Write a Map with String keys into parcel.
     *
     * @param dest Parcel to write
     * @param map  Map to write
     */
    public static <T> void writeStringMap(@NonNull final Parcel dest,
                                          @Nullable final Map<String, T> map) {
        // -1 keeps a null map distinct from an empty one, which writes 0 and no entries.
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        if (!map.isEmpty()) {
            // Entries are written in the map's iteration order. The reader builds a HashMap, so
            // that order is not kept.
            for (final String key : map.keySet()) {
                dest.writeString(key);
                final T val = map.get(key);
                // A null value matches neither branch and throws, leaving the count and key
                // already written.
                if (val instanceof Parcelable) {
                    dest.writeParcelable((Parcelable) val, 0);
                } else if (val instanceof Serializable) {
                    dest.writeSerializable((Serializable) val);
                } else {
                    throw new IllegalArgumentException(
                            "Value should be Parcelable or Serializable");
                }
            }
        }
    }
}
