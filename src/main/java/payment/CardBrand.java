/*
 * Enumerates seven card brand constants, ending with OTHER, and caches them as an EnumEntries list
 * built once from values() in declaration order.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum CardBrand {
    VISA,
    MASTER_CARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DINERS_CLUB,
    JCB,
    OTHER;

    private static final EnumEntries<CardBrand> entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<CardBrand> getEntries() {
        return entries;
    }
}
