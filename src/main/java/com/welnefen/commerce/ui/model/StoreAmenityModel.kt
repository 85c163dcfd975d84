/*
 * Holds a store amenity's name, icon image and enabled flag.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.common.ImageSpec

class StoreAmenityModel(
  val isEnabled: Boolean,
  val iconImageSpec: ImageSpec,
  val name: String
)
