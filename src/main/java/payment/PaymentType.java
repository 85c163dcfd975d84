/*
 * Enumerates three payment types and caches their EnumEntries list once, in declaration order, for
 * getEntries.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum PaymentType {
    CASH,
    CHECK,
    STORE_POS;

    private static final EnumEntries<PaymentType> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<PaymentType> getEntries() {
        return entries;
    }
}
