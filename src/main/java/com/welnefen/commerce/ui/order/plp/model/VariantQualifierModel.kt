/*
 * Represents one selectable variant qualifier, identified within its group by id, with a display
 * name and an optional icon and price.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantQualifierModel (
    val groupId: String,
    val groupTitle: String,
    val id: String,
    val displayName: String,
    val icon: ImageSpec? = null,
    val price: DisplayPriceModel? = null
){
    /**
     * Equality uses only groupId and id. Two qualifiers that differ in groupTitle, displayName,
     * icon or price compare equal and collapse into one set entry or map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VariantQualifierModel
        if (groupId != other.groupId) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Combines the same two fields that equals uses, so equal qualifiers hash alike; a changed
     * price or displayName leaves the hash unchanged.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        // Returns only displayName, so any string rendering shows the label rather than the
        // fields.
        return displayName
    }
}
