/*
 * Maps a CardBrand to a display name and to one of two drawable sets, a standard icon and an
 * alternate icon. Both icon methods use the same branch order and load the chosen resource through
 * ResourcesCompat. OTHER and any brand not listed fall back to Visa artwork, while the name method
 * gives OTHER its own label.
 */
package com.welnefen.commerce.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.welnefen.commerce.AppResources
import payment.CardBrand

object CardNetworkUtils {
    /**
     * OTHER yields "Other", but anything outside the listed brands yields "Visa".
     */
    fun getCardNetworkName(cardNetwork: CardBrand): String {
        return when (cardNetwork) {
            CardBrand.VISA -> "Visa"
            CardBrand.MASTER_CARD -> "Master Card"
            CardBrand.AMERICAN_EXPRESS -> "American Express"
            CardBrand.DISCOVER -> "Discover"
            CardBrand.DINERS_CLUB -> "Diners Club"
            CardBrand.JCB -> "JCB"
            CardBrand.OTHER -> "Other"
            else -> "Visa"
        }
    }

    fun getCardIcon(cardNetwork: CardBrand, context: Context): Drawable? {
        val res: Int = when (cardNetwork) {
            CardBrand.VISA -> AppResources.DrawableRes.VISA
            CardBrand.MASTER_CARD -> AppResources.DrawableRes.MASTER_CARD
            CardBrand.AMERICAN_EXPRESS -> AppResources.DrawableRes.AMERICAN_EXPRESS
            CardBrand.DISCOVER -> AppResources.DrawableRes.DISCOVER
            CardBrand.DINERS_CLUB -> AppResources.DrawableRes.DINERS_CLUB
            CardBrand.JCB -> AppResources.DrawableRes.JCB
            // OTHER has no artwork of its own here and reuses the Visa icon.
            CardBrand.OTHER -> AppResources.DrawableRes.VISA
            else -> AppResources.DrawableRes.VISA
        }
        // With a null theme, theme attributes inside the drawable are not resolved against any
        // theme, and the nullable result is passed straight back to the caller.
        return ResourcesCompat.getDrawable(context.resources, res, null)
    }

    fun getCardIconAlt(cardNetwork: CardBrand, context: Context): Drawable? {
        val res: Int = when (cardNetwork) {
            CardBrand.VISA -> AppResources.DrawableRes.VISA_ALT
            CardBrand.MASTER_CARD -> AppResources.DrawableRes.MASTER_CARD_ALT
            CardBrand.AMERICAN_EXPRESS -> AppResources.DrawableRes.AMERICAN_EXPRESS_ALT
            CardBrand.DISCOVER -> AppResources.DrawableRes.DISCOVER_ALT
            CardBrand.DINERS_CLUB -> AppResources.DrawableRes.DINERS_CLUB_ALT
            CardBrand.JCB -> AppResources.DrawableRes.JCB_ALT
            // As in getCardIcon, OTHER and unlisted brands both show the Visa alternate artwork.
            CardBrand.OTHER -> AppResources.DrawableRes.VISA_ALT
            else -> AppResources.DrawableRes.VISA_ALT
        }
        return ResourcesCompat.getDrawable(context.resources, res, null)
    }
}
