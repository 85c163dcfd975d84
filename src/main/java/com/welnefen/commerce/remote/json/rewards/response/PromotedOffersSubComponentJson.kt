/*
 * Holds a sub-component's property list; findStringProperty casts the nested value of the first
 * key match to String, or returns null when any link is missing.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotedOffersSubComponentJson(
  val otherProperties: List<PromotedOffersPropertyJson>?
) {

  fun findStringProperty(key: String): String? {
    return otherProperties?.firstOrNull { it.key == key }
      ?.value?.value as String?
  }

}
