/*
 * Models a modifier slot from menu JSON: allergens, images, flags, name and untyped options, all
 * of them nullable.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ModifierSlots(
  val allergens: List<AllergenSlots>?,
  val code: String?,
  val displayPriceLabel: Boolean?,
  val images: List<ImageXSlots>?,
  val isDefault: Boolean?,
  val name: String?,
  val options: List<Any>?
)
