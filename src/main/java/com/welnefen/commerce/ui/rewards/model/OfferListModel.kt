/*
 * Holds category names and offers; its JSON form comes from OfferListModelJsonAdapter.
 */
package com.welnefen.commerce.ui.rewards.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OfferListModel(val categories: List<String>, var offerList: List<OfferModel>)
