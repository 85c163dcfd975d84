/*
 * Turns product models into analytics ProductItem records and builds a PLP menu model from a menu
 * products JSON response. convertMenu first converts the JSON into product models through
 * MenuModelConverter. It then maps those same products through convertProduct, so the analytics
 * list keeps the same order and length as the product list.
 */
package converter

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.ui.order.menu.converter.MenuModelConverter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import app.model4.MultivariantProductModel
import app.model4.PlpMenuModel
import app.model4.ProductModel
import remote.Environment

object PlpModelConverter {

    fun convertProduct(product: ProductModel): ProductItem {
        // A variant is looked up only for a MultivariantProductModel whose variantGroupName is
        // non-null, and that name is used as the variant code; in every other case the variant is
        // null.
        val variant: ProductVariantModel? = (product as? MultivariantProductModel)?.let { multi ->
            multi.variantGroupName?.let { multi.findVariantByCode(it) }
        }

        return ProductItem(
            productCode = product.code,
            variant = variant?.code,
            productName = product.name,
            categories = product.analyticsCategories,
            price = variant?.basePrice ?: product.price,
        )
    }

    fun convertProducts(products: List<ProductModel>): List<ProductItem> {
        return products.map {
            convertProduct(it)
        }
    }

    fun convertMenu(title: String?, json: MenuProductsJson, justAdded: Boolean, menuCode: String, imageUrl: String?,environment: Environment, alcoholDeliveryErrorMsgForMenu: String): PlpMenuModel

    {
        val products = MenuModelConverter.convertProducts(json, justAdded, environment)
        // The two localized labels go in a fixed order, first then second, and become
        // PlpMenuModel's sixth argument.
        val dd = listOf (
                appResources.getString(AppResources.StringRes.plpMenuLabelFirst),
                appResources.getString(AppResources.StringRes.plpMenuLabelSecond)
        )

        val productPage = convertProducts(products)
        val error = json.errorMessage
        val errorCode = json.errorCode

        return PlpMenuModel(menuCode, imageUrl, title, null, products, dd, productPage, alcoholDeliveryErrorMsgForMenu, error, errorCode)
    }



}
