package com.welnefen.commerce.ui.order.pdp.model

import android.os.Parcelable
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import kotlinx.parcelize.Parcelize

/**
 * Captures the user-selected customization state for a product.
 * This state is immutable.
 */
@Parcelize
class ProductCustomizationState(
    val productCode: String,
    val variantCode: String? = null,
    val quantity: Int,
    val choice: ChoiceResponse<String>?,
    val cartSnapshot: CartSnapshot? = null
) : Parcelable
