/*
 * Describes a saved offer by uuid, image URL, name and end date, with the end date kept in both
 * endDate and endDateRaw. toString prints these fields under CdpSaveAnOfferEventModel.
 */
package com.welnefen.commerce.analytics

data class SaveOfferEventModel(
    val uuid: String,
    val imageURL: String,
    val offerName: String,
    val endDate: String,
    val endDateRaw: String
) {
    override fun toString(): String {
        return "CdpSaveAnOfferEventModel(" +
                "uuid=$uuid, " +
                "imageURL=$imageURL, " +
                "offerName=$offerName, " +
                "endDate=$endDate, " +
                "endDateRaw=$endDateRaw" +
                ")"
    }
}
