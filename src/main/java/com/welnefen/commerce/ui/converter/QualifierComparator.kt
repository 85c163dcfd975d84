package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel

/**
 * Comparator for sorting VariantQualifierModel instances within their variant groups.
 * Uses a mapping of known qualifier IDs to display order for pizza-crust and pizza-size groups.
 * Provides fallback alphabetical ordering for unknown qualifiers.
 */
public object QualifierComparator : Comparator<VariantQualifierModel> {
    /**
     * Known display order for qualifiers within each variant group.
     * Maps qualifier IDs (both with and without space) to numeric order.
     */
    private val groupIndex = mapOf(
        "pizza-crust" to mapOf(
            "original" to 0,
            "Original" to 0,
            "flatbread" to 1,
            "Flatbread" to 1,
            "gluten free" to 2,
            "Gluten Free" to 2,
            "Gluten-Free" to 2,
            "original crust" to 0,
            "Original Crust" to 0,
            "thin crust" to 3,
            "Thin Crust" to 3,
            "thin" to 3,
            "Thin" to 3,
        ),
        "pizza-size" to mapOf(
            "small" to 0,
            "Small" to 0,
            "medium" to 1,
            "Medium" to 1,
            "large" to 2,
            "Large" to 2,
        ),
    )

    /**
     * Ids are matched case-sensitively, so each spelling in groupIndex needs its own entry.
     * Example in pizza-size: "Small" (0) against "Large" (2) gives a negative result, so Small
     * sorts first.
     */
    override fun compare(left: VariantQualifierModel?, right: VariantQualifierModel?): Int =
        when {
            /** Null handling - nulls sorted first */
            left == null && right != null -> -1
            left != null && right == null -> 1
            left == null && right == null -> 0

            else -> {
                // These bare assertions smart-cast both sides to non-null for the rest of this
                // branch; the branches above already rule out null.
                left!!
                right!!

                /** Groups must match for comparison */
                if (left.groupId != right.groupId) return 0

                /** Lookup display order in group index */
                val groupOrder = groupIndex[left.groupId]
                // An unknown group gives a null map, so both indexes are null and the display-name
                // fallback applies.
                val leftIndex = groupOrder?.get(left.id)
                val rightIndex = groupOrder?.get(right.id)

                /** If both known, sort by index; otherwise fallback */
                if (leftIndex != null && rightIndex != null) {
                    leftIndex.compareTo(rightIndex)
                } else {
                    // A known id against an unknown one also lands here, so that pair is ordered
                    // by display name, not by index.
                    fallback(left, right)
                }
            }
        }

    /**
     * Fallback alphabetical comparison by display name (case-insensitive).
     */
    private fun fallback(left: VariantQualifierModel, right: VariantQualifierModel): Int =
        left.displayName.compareTo(right.displayName, ignoreCase = true)
}
