/*
 * Turns deal-related JSON responses into display models: a deal list into deal models, deal groups
 * into sections holding nested deal items, and a redeem-deal response into a product section. The
 * list converters map a nullable source list, return an empty list when it is null, and use
 * mapNotNull so that entries missing their required code or group fields are dropped instead of
 * failing. Missing text becomes an empty string and missing item flags become false. The
 * Environment is handed through unchanged to the image and menu converters.
 */
package app.garnevio.converter

import app.format2.TextFormatters
import app.model4.GarneVioHeaderModel
import app.model4.ProductSection
import com.welnefen.commerce.remote.json.garnevio.response.DealJson
import com.welnefen.commerce.remote.json.garnevio.response.DealListResponseJson
import com.welnefen.commerce.remote.json.garnevio.response.DealsGroupJson
import com.welnefen.commerce.remote.json.garnevio.response.DealsGroupSectionJson
import com.welnefen.commerce.remote.json.garnevio.response.DealsItemImageJson
import com.welnefen.commerce.remote.json.garnevio.response.DealsItemJson
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioHeaderJson
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioRedeemDealResponseJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsImageModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.order.garnevio.model.GarneVioDealModel
import com.welnefen.commerce.ui.order.menu.converter.MenuModelConverter
import converter.PlpModelConverter
import remote.Environment

/**
 * DTO/View model converter.
 */
object GarneVioConverter {

    private val TAG = GarneVioConverter::class.java.simpleName

    fun toDealModels(dealListResponseJson: DealListResponseJson, env: Environment): List<GarneVioDealModel> {
        return dealListResponseJson.webDealsDataList?.mapNotNull {
            toDealModel(it, env)
        } ?: listOf()
    }

    private fun toDealModel(deal: DealJson, env: Environment): GarneVioDealModel? {
        // A deal without a code yields null, which makes the caller's mapNotNull skip it.
        val dealName = deal.code ?: return null
        return GarneVioDealModel(
            dealCode = dealName,
            name = deal.name.orEmpty(),
            description = deal.description.orEmpty(),
            displayStartDate = deal.displayStartDate ?: "",
            expirationDateFormatted = deal.displayEndDate?.let {
                // The end date is parsed as an ISO date-and-minute value and then reformatted as a
                // US date; a null end date or a failed parse leaves the field as an empty string.
                CommonConverter.parseIsoDateMinute(it)?.let { date -> TextFormatters.formatUsDate(date) }
            } ?: "",
            isDateVisible = deal.isDateVisible,
            imageSpec = CommonConverter.toImageSpec(deal.image, env),
            privateDeal = deal.privateDeal
        )
    }

    fun toDealsGroupSectionModels(dealsGroupJson: DealsGroupJson, env: Environment): List<DealsGroupSectionModel> {
        return dealsGroupJson.dealGroups?.mapNotNull {
            toDealsGroupSectionModel(it, env)
        } ?: listOf()
    }

    private fun toDealsGroupSectionModel(dealsGroupSectionJson: DealsGroupSectionJson, env: Environment): DealsGroupSectionModel? {
        // Both the group name and the group code are required, so a section missing either one is
        // dropped as a whole.
        val groupName = dealsGroupSectionJson.groupName ?: return null
        val groupCode = dealsGroupSectionJson.groupCode ?: return null
        // A missing groupSequence defaults to 1, and deals without a code are removed from the
        // nested dealList.
        return DealsGroupSectionModel(
            groupName = groupName,
            groupCode = groupCode,
            groupSequence = dealsGroupSectionJson.groupSequence ?: 1,
            dealList = dealsGroupSectionJson.dealList?.mapNotNull { toDealsItemModel(it, env) } ?: listOf()
        )
    }

    private fun toDealsItemModel(dealsItem: DealsItemJson, env: Environment): DealsItemModel? {
        val code = dealsItem.code ?: return null
        // A missing dealSequence becomes 0, and isViewAllItem is always false for items built from
        // JSON.
        return DealsItemModel(
            dealSequence = dealsItem.dealSequence ?: 0,
            code = code,
            description = dealsItem.description.orEmpty(),
            displayStartDate = dealsItem.displayStartDate ?: "",
            displayEndDate = dealsItem.displayEndDate.orEmpty(),
            happyHoursExpired = dealsItem.happyHoursExpired ?: false,
            image = toDealsImageModel(dealsItem.image, env),
            isDateVisible = dealsItem.isDateVisible ?: false,
            name = dealsItem.name.orEmpty(),
            privateDeal = dealsItem.privateDeal ?: false,
            isViewAllItem = false,
            isInStoreDeal = dealsItem.isInStoreDeal ?: false
        )
    }

    /**
     * Always returns a model, even when the image is null: a null URL goes to the network image
     * converter and the alt text becomes empty.
     */
    private fun toDealsImageModel(image: DealsItemImageJson?, env: Environment): DealsImageModel {
        return DealsImageModel(
            CommonConverter.toNetworkImageSpecFromUrl(image?.url, env),
            image?.altText ?: ""
        )
    }

    fun toRedeemDealModel(redeemDealResponseJson: GarneVioRedeemDealResponseJson, env: Environment): ProductSection {
        // Products are converted with alcohol allowed, and a null menu becomes an empty list. The
        // same list feeds both products and analyticsProducts, so the two stay in step.
        val menu = redeemDealResponseJson.menu?.let {
            MenuModelConverter.convertProducts(it, isAlcoholAllowed = true, environment = env)
        }.orEmpty()
        val deal = redeemDealResponseJson.deal
        // The header title is the deal code, and the section title and subtitle come only from the
        // first message; a missing deal leaves both the header and the title null.
        return ProductSection(
            headerTitle = deal?.code,
            headerSubtitle = null,
            header = deal?.toGarneVioHeader(
                redeemDealResponseJson.currentStep ?: "",
                redeemDealResponseJson.totalSteps ?: ""
            ),
            products = menu,
            footers = listOf(),
            sectionTitle = redeemDealResponseJson.messages?.firstOrNull()?.code,
            sectionSubtitle = redeemDealResponseJson.messages?.firstOrNull()?.description,
            analyticsProducts = PlpModelConverter.convertProducts(menu)
        )
    }

    /**
     * The step counts are passed in by the caller because they are read from the enclosing
     * response, not from the header JSON; the header's own null fields become empty strings.
     */
    private fun GarneVioHeaderJson.toGarneVioHeader(currentStep: String, totalSteps: String): GarneVioHeaderModel {
        return GarneVioHeaderModel(
            name = name ?: "",
            description = description ?: "",
            legalDisclaimer = legalDisclaimer ?: "",
            currentStep = currentStep,
            totalSteps = totalSteps
        )
    }
}
