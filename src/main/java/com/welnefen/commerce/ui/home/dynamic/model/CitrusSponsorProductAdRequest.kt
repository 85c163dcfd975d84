/*
 * Request body holding a list of CitrusSponsorAdS under the gtins property.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CitrusSponsorProductAdRequest(val gtins: List<CitrusSponsorAdS>)
