/*
 * Enumerates connection kinds, each with an explicit int code, and caches their EnumEntries list
 * once.
 */
package connectivity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum ConnectionType {
    MOBILE_DATA(1),
    WIFI_DATA(2),
    ETHERNET_DATA(3),
    /**
     * NO_DATA is declared last, so its ordinal is 3 while its value is 0. Read the code with
     * getValue, not ordinal.
     */
    NO_DATA(0);

    private static final EnumEntries<ConnectionType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    private ConnectionType(int value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<ConnectionType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
