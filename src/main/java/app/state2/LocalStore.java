/*
 * Holds one mutable map from applied vouchers to values of any type; getEntries hands out the map
 * itself, so callers read and write it directly.
 */
package app.state2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import kotlin.h1_2;

@StabilityInferred(parameters = 0)
public final class LocalStore {
    public static final int $stable = 8;

    /**
     * A linked map keeps iteration in insertion order.
     */
    @NonNull
    private final Map<AppliedVoucher<?>, Object> entries = new LinkedHashMap<>();

    // Empty holder that only carries the annotation of the entries property.
    @h1_2
    public static void initialize() {
    }

    @NonNull
    public final Map<AppliedVoucher<?>, Object> getEntries() {
        return this.entries;
    }
}
