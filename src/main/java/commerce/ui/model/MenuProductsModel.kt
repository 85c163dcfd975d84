package commerce.ui.model

import app.model4.ProductModel

/**
 * The products of one menu category, as the car-wash product lists show them.
 */
data class MenuProductsModel(
    val products: List<ProductModel>?,
)
