/*
 * Lists the places a checkout can start from, and each constant keeps a non-null string that
 * getValue returns; NONE's string is empty.
 */
package app.checkout.source;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum CheckoutSource {

    CART("CART"),
    PLP("PLP"),
    NONE("");

    /**
     * Built from values() once, when the enum class is initialized, so every getEntries call
     * returns this same list.
     */
    private static final EnumEntries<CheckoutSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    CheckoutSource(String value) {
        this.value = value;
    }

    @NonNull
    private final String value;

    @NonNull
    public static EnumEntries<CheckoutSource> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

}
