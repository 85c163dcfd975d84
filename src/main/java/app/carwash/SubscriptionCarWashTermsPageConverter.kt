/*
 * Converts the subscription car wash terms page JSON and its menu products into UI models.
 * convertTermsPage pairs the text of the first terms paragraph component with the page title. That
 * text is found by flattening every content slot's components, then reading the "content" property
 * of the ones whose view id matches.
 */
package app.carwash

import com.welnefen.commerce.remote.json.carwash.response.SubscriptionCarWashTermsPageJson
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.menu.converter.MenuModelConverter
import commerce.ui.model.MenuProductsModel
import commerce.ui.model.NamePair
import remote.Environment
import java.util.Locale

object SubscriptionCarWashTermsPageConverter {

    fun convertMenuProducts(
        json: MenuProductsJson,
        hasBrandChanged: Boolean,
        environment: Environment,
    ): MenuProductsModel {
        // Product conversion is delegated entirely to MenuModelConverter, and this method only
        // wraps its result in a MenuProductsModel.
        return MenuModelConverter.convertProducts(json, hasBrandChanged, environment).let { MenuProductsModel(it) }
    }

    fun convertTermsPage(
        json: SubscriptionCarWashTermsPageJson
    ): NamePair {
        val cwTermsParagraph = extractTermsParagraph(json)

        // The paragraph goes into NamePair's first position and the title into its second. The
        // paragraph is null only when the page has no content slots.
        return NamePair(
            cwTermsParagraph,
            json.title,
        )
    }

    // Returns the content of the first terms paragraph component, "" when there is none,
    // or null when the page has no content slots.
    private fun extractTermsParagraph(json: SubscriptionCarWashTermsPageJson): String? {
        val componentsList = json.contentSlots?.contentSlot?.flatMap { contentSlot ->
            contentSlot.components
        } ?: return null
        // Lowercasing with Locale.US keeps the match independent of the device locale. A matching
        // component with no "content" property is dropped by mapNotNull, so a later matching
        // component can still supply the text.
        return componentsList.mapNotNull { componentSlots ->
            when (componentSlots.appViewId?.lowercase(Locale.US)) {
                "subscriptiontermsparagraphcomponent" -> {
                    getTermsContent(componentSlots)
                }

                else -> null
            }
        }.takeIf { it.isNotEmpty() }?.first().orEmpty()
    }

    private fun getTermsContent(slots: ComponentSlots): String? {
        // Looks up the "content" key in the map built from the component's extra properties,
        // giving null when the key is absent.
        return CommonConverter.toPropertyMap(slots.otherProperties)["content"]
    }

}
