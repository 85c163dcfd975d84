/*
 * Lists the catalog-object event kinds, each paired with a human-readable label that
 * getStringValue returns. getEntries exposes the constants in declaration order.
 */
package com.salesforce.marketingcloud.sfmc;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CatalogEventType {
    COMMENT("Comment Catalog Object"),
    VIEW("View Catalog Object"),
    QUICK_VIEW("Quick View Catalog Object"),
    DETAIL("View Catalog Object Detail"),
    FAVORITE("Favorite Catalog Object"),
    SHARE("Share Catalog Object"),
    REVIEW("Review Catalog Object");

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String stringValue;

    CatalogEventType(String stringValue) {
        this.stringValue = stringValue;
    }

    @NotNull
    public static EnumEntries<CatalogEventType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getStringValue() {
        return this.stringValue;
    }
}
