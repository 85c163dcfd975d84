/*
 * Turns deal-list and redeem-deal JSON responses into UI models. convertDealList sends each deal
 * through convertDealModel. convertRedeemDeal builds a PlpModel from the redeemed deal's header,
 * its step counters and its menu products, and hands the products to MenuModelConverter. Missing
 * text fields become empty strings, not nulls.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.remote.json.garnevio.response.DealJson
import com.welnefen.commerce.remote.json.garnevio.response.DealListResponseJson
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioHeaderJson
import com.welnefen.commerce.json.garnevio.GarneVioRedeemDealResponseJson
import remote.Environment
import com.welnefen.commerce.ui.order.garnevio.model.GarneVioDealModel
import app.model4.GarneVioHeaderModel
import com.welnefen.commerce.ui.plp.PlpModel
import app.format2.TextFormatters

object GarneVioConverter {
    private val TAG = GarneVioConverter::class.java.simpleName

    private fun convertPlpGarneVio(
        currentStep: String,
        totalSteps: String,
        garneVioHeaderJson: GarneVioHeaderJson
    ): GarneVioHeaderModel {
        val title = garneVioHeaderJson.name ?: ""
        val description = garneVioHeaderJson.description ?: ""

        return GarneVioHeaderModel(
            title = title,
            description = description,
            step = currentStep,
            totalSteps = totalSteps
        )
    }

    fun convertDealList(dealListResponseJson: DealListResponseJson, env: Environment): List<GarneVioDealModel> {
        // A null list gives an empty result, and deals that convertDealModel rejects (no code) are
        // dropped.
        return dealListResponseJson.webDealsDataList.orEmpty().mapNotNull { json ->
            convertDealModel(json, env)
        }
    }

    fun convertRedeemDeal(redeemDealResponseJson: GarneVioRedeemDealResponseJson, env: Environment): PlpModel {
        // The header is null when the response has no deal, and missing step values become empty
        // strings.
        val plpHeader = redeemDealResponseJson.deal?.let { dealJson ->
            val step = redeemDealResponseJson.currentStep ?: ""
            val totalSteps = redeemDealResponseJson.totalSteps ?: ""
            convertPlpGarneVio(step, totalSteps, dealJson)
        }

        val menuModels = redeemDealResponseJson.menu?.let {
            // The true goes in the same argument position that PlpModelConverter fills with
            // ignorePrices. A missing menu gives an empty product list.
            MenuModelConverter.convertProducts(it, true, env)
        }.orEmpty()

        // The first argument is the deal code, which is null whenever the deal is absent.
        return PlpModel(
            redeemDealResponseJson.deal?.code,
            null,
            plpHeader,
            menuModels
        )
    }

    private fun convertDealModel(
        json: DealJson,
        env: Environment
    ): GarneVioDealModel? {
        // A deal without a code cannot be identified, so it is discarded rather than defaulted.
        val code = json.code ?: return null
        val name = json.name ?: ""
        val description = json.description ?: ""
        val startDate = json.displayStartDate ?: ""
        // The end date is parsed as an ISO-8601 expiration and then formatted as a US date, and a
        // null at either step gives an empty string. The start date is passed through unformatted.
        val endDate = json.displayEndDate?.let {
            CommonConverter.convertDealsExpirationIso8601Date(it)
        }?.let {
            TextFormatters.formatUsDate(it)
        } ?: ""

        val showDaysLeft = json.isDateVisible
        val imageModel = CommonConverter.convertImageModel(json.image, env)
        val isPrivate = json.privateDeal

        return GarneVioDealModel(
            id = code,
            name = name,
            description = description,
            startDate = startDate,
            endDate = endDate,
            showDaysLeft = showDaysLeft,
            imageModel = imageModel,
            isPrivate = isPrivate
        )
    }
}
