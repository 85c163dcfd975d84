package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuProductJson(
    val code: String?,
    val name: String?,
    val productType: String?,
    val description: String?,
    val plpDescription: String?,
    val images: List<SizedImageSpecJson>?,
    @Json(name = "isDirectAddtoCart") val isDirectAddToCart: Boolean?,
    val isDisplayRange: Boolean?,
    val minCalorie: String?,
    val maxCalorie: String?,
    val isCustomizable: Boolean?,
    val isNewWingProduct: Boolean?,
    val modifierGroup: ModifierGroupJson?,
    val options: List<MenuProductVariantJson>?,
    val baseOptions: List<MenuProductBaseOptionsJson>?,
    val calorie: CalorieJson?,
    val allergens: List<AllergenJson>?,
    val price: PriceJson?,
    val stock: StockInfoJson?,
    val isProductNew: Boolean?,
    val isSellableOnline: Boolean?,
    val addToCartDisabled: Boolean?,
    val occasionType: String?,
    val restrictedOccasionTypes: List<String>?,
    val errors: List<HybrisErrorJson>?,
    val storeSellingRestrictionMessage: String?,
    val sellableHoursCurbside: String?,
    val sellableHoursInStore: String?,
    val sellableHoursDelivery: String?,
    val menuDataList: List<MenuCategoriesJson>?,
    val maxQuantity: Int?,
    val categoryCode: String?,
    val plpCtaText: String?,
    val alcoholDeliveryErrorMsg: String?,
    val amenities: List<AmenitiesJson>?,
    val recurringTerm: String?,
    val citrusId: String?,
    val showProductVariant: Boolean?,
    val singleModifierGroup: Boolean?
) {
    // func returns the first variant whose code matches, looking in the base options before the product level options
    fun findVariant(code: String) = run {
        // First we search the variants of each base option until we find the first variant that matches the code
        baseOptions?.forEach { baseOption ->
            findVariant(code, baseOption.options)?.let { return@run it }
        }
        // If we still haven't found a variant, then we search the product level options for the first variant that matches the code
        return@run findVariant(code, options)
    }

    // func returns the first variant in the list whose code matches samCode, or null
    private fun findVariant(samCode: String, tree: List<MenuProductVariantJson>?) = run {
        // A null list gives null rather than throwing. Codes are compared by exact, case-sensitive
        // equality, and if several variants share a code the earliest one in the list is returned.
        tree?.find { variant -> variant.code == samCode }
    }
}
