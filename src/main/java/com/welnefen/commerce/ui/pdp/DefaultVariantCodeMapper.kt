/*
 * Yields the default variant code for multivariant products and a successful null for any other
 * product type. A multivariant product whose default variant or its code cannot be found yields a
 * failed result instead.
 */
package com.welnefen.commerce.ui.pdp

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.logic.VariantSelector
import app.model4.MultivariantProductModel
import app.model4.ProductModel

/**
 * Maps to the default variant code of a [ProductModel].
 */
internal object DefaultVariantCodeMapper : (ProductModel) -> StatefulResult<String?> {

    override fun invoke(productModel: ProductModel): StatefulResult<String?> =
        if (productModel is MultivariantProductModel) {
            val defaultVariantCode = VariantSelector.getDefaultVariant(productModel)?.code
            if (defaultVariantCode != null) {
                SuccessfulResult(defaultVariantCode)
            } else {
                // This case is reported as a load error carrying the product code rather than as
                // null, so it stays distinct from the null given for products that are not
                // multivariant.
                ErrorResult(
                    LoadError(
                        message = "Unable to get default variant code for product: ${productModel.code}"
                    )
                )
            }
        } else {
            SuccessfulResult(null)
        }
}
