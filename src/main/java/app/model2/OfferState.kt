package app.model2

import com.welnefen.commerce.ui.rewards.model.OfferModel

/**
 * Sealed, so a when over offer states covers exactly Loaded and Error.
 */
sealed class OfferState {
    class Loaded(val offer: OfferModel) : OfferState()
    class Error(val message: String?) : OfferState()
}
