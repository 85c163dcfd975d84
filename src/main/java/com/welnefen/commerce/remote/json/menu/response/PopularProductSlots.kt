/*
 * Holds one popular-product entry in which every field is optional. The JsonClass annotation makes
 * Moshi use the class named PopularProductSlotsJsonAdapter to read and write it.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularProductSlots (

	val baseProduct : String?,
	val code : String?,
	val description : String?,
	val citrusId : String?,
	val hasPdp : Boolean?,
	val images : List<SizedImageSpecJson>?,
	val isProductNew : Boolean?,
	val isSellableOnline : Boolean?,
	val modifierGroup : ModifierGroupSlots?,
	val name : String?,
	val occasionType : String?,
	val productType : String?,
	val purchasable : Boolean?,
	val url : String?,
	val categoryCode : String?
)
