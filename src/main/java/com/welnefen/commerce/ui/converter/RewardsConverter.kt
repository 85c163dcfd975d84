/*
 * Maps rewards-service JSON responses into the app's model objects, and builds the request JSON
 * objects that go back to that service. Each converter reads nullable JSON fields. It throws a
 * plain Exception when a required id, name, type or ratio field is missing, and uses blank
 * strings, zero or false when an optional field is missing. convertRewards ties the pieces
 * together: it picks single rewards and challenges out of the response lists by fixed ids and
 * types, then hands each one to the private converters. Offer conversion also builds display text
 * from app resources through AppContext. The object keeps no mutable state, so its functions can
 * be called in any order.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppContext
import com.welnefen.commerce.remote.json.rewards.response.ChallengeJson
import com.welnefen.commerce.remote.json.rewards.response.CharityJson
import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.remote.json.rewards.request.CharityRequestJson
import com.welnefen.commerce.remote.json.rewards.response.ConversionJson
import com.welnefen.commerce.remote.json.rewards.response.OfferJson
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.remote.json.rewards.response.RatioJson
import com.welnefen.commerce.remote.json.rewards.response.RewardJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsConversionHistoryJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsPreferencesJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsPreferencesRequestJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsReedemPointsRequestJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsWalletJson
import com.welnefen.commerce.remote.json.rewards.response.UpdateOfferSavedRequestJson
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.NetworkImageSpec
import app.model2.Banner
import app.model2.ChallengeModel
import app.model2.CharityModel
import app.model2.ConversionModel
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import app.model2.RatioModel
import app.model2.RewardModel
import app.model2.RewardsConversionHistoryModel
import app.model2.RewardsMetadataModel
import app.model2.RewardsModel
import app.model2.RewardsPreferencesModel
import app.model2.RewardsWalletModel

import java.math.BigDecimal
import java.util.Locale

object RewardsConverter {

    /**
     * Fallback for missing optional text fields, so models receive a non-null string.
     */
    private const val BLANK = ""
    /**
     * Reward ids that convertRewards looks up in the rewards list. Each one selects at most one
     * entry, the first with a matching id.
     */
    private const val POINTS_ID = "1"
    private const val FUEL_ID = "2"
    private const val CHARITY_ID = "4"
    /**
     * Inclusive limit in days. An offer with 5 or fewer days left counts as expiring soon.
     */
    private const val OFFER_EXPIRY_SOON_LIMIT = 5
    /**
     * Challenge type values that split the challenges list. The first PizzaTopBox entry becomes
     * the single pizza challenge, and every Clubs entry goes into the clubs list.
     */
    private const val PIZZA_TOPS_CHALLENGE_TYPE = "PizzaTopBox"
    private const val CLUBS_CHALLENGE_TYPE = "Clubs"

    /**
     * Returns null only when the whole ratio object is absent. Once the object is present, all
     * five fields are required, and the first missing one aborts the conversion with an exception
     * naming it.
     */
    private fun convertRatio(ratioJson: RatioJson?): RatioModel? {
        ratioJson ?: return null
        val minimumPointsRequired = ratioJson.minimumPointsRequire ?: throw Exception("Missing minimumPointsRequired")
        val pointRatio = ratioJson.pointsRatio ?: throw Exception("Missing pointsRatio")
        val welnefenCashConversionRatio = ratioJson.welnefenCashConversionRatio ?: throw Exception("Missing welnefenCashConversionRatio")
        val fuelConversionRatio = ratioJson.fuelConversionRatio ?: throw Exception("Missing fuelConversionRatio")
        val charityConversionRatio = ratioJson.charityConversionRatio ?: throw Exception("Missing charityConversionRatio")

        return RatioModel(
            minimumPointsRequired,
            pointRatio,
            welnefenCashConversionRatio,
            fuelConversionRatio,
            charityConversionRatio,
        )
    }

    /**
     * Turns the null that convertRatio returns for an absent ratio into an exception, so metadata
     * without a complete ratio cannot be converted.
     */
    fun convertMetaData(metaDataJson: RewardsMetaDataJson): RewardsMetadataModel {
        val ratio = convertRatio(metaDataJson.ratio) ?: throw Exception("Missing ratio")

        return RewardsMetadataModel(
            ratio,
        )
    }

    /**
     * Id and name are required. A missing balance becomes zero, and unit is passed through as-is,
     * possibly null.
     */
    private fun convertReward(rewardsJson: RewardJson?): RewardModel? {
        rewardsJson ?: return null
        val id = rewardsJson.id ?: throw Exception("Missing reward id")
        val name = rewardsJson.name ?: throw Exception("Missing reward name")
        val balance = rewardsJson.balance?.toBigDecimal() ?: BigDecimal.ZERO
        val unit = rewardsJson.unit

        return RewardModel(
            id = id,
            name = name,
            balance = balance,
            unit = unit,
        )
    }

    /**
     * Id and name are required. Address, contact and website fall back to blank, and the three
     * contribution amounts fall back to zero. Description and imageURL are passed through
     * unchanged, so they may stay null.
     */
    fun convertCharity(charityJson: CharityJson?): CharityModel? {
        charityJson ?: return null
        val id = charityJson.id ?: throw Exception("Missing reward id")
        val name = charityJson.name ?: throw Exception("Missing reward name")
        val description = charityJson.description
        val street = charityJson.street ?: BLANK
        val city = charityJson.city ?: BLANK
        val state = charityJson.state ?: BLANK
        val zipCode = charityJson.zipCode ?: BLANK
        val contact = charityJson.contact ?: BLANK
        val website = charityJson.website ?: BLANK
        val totalContribution = charityJson.totalContribution?.toBigDecimal() ?: BigDecimal.ZERO
        val previousContribution = charityJson.previousContribution?.toBigDecimal() ?: BigDecimal.ZERO
        val totalCharityContribution = charityJson.totalCharityContribution?.toBigDecimal() ?: BigDecimal.ZERO
        val imageURL = charityJson.imageURL

        return CharityModel(
            id,
            name,
            description,
            street,
            city,
            state,
            zipCode,
            contact,
            website,
            totalContribution,
            previousContribution,
            totalCharityContribution,
            imageURL
        )
    }

    /**
     * Returns an empty list both when the response is absent and when it has no charity list, so
     * callers never get null.
     */
    fun convertCharityList(charityListJson: CharityListJson?): List<CharityModel> {
        // Every entry is non-null here, so convertCharity always yields a model
        @Suppress("UNCHECKED_CAST")
        val charityModels = charityListJson?.charity?.map { charityJson ->
            convertCharity(charityJson)
        } as List<CharityModel>?
        val emptyCharityList = emptyList<CharityModel>()
        return charityModels ?: emptyCharityList
    }

    /**
     * An absent rewards list leaves points, fuel and rewardsCharity null rather than throwing.
     * Only the first charity is used. A missing savedActiveOffers count becomes 0, while
     * pointBalance is passed through unchanged.
     */
    fun convertRewards(rewardsJson: RewardsJson): RewardsModel {
        return RewardsModel(
            activeOffers = rewardsJson.savedActiveOffers ?: 0,
            pointBalance = rewardsJson.pointBalance,
            points = convertReward(rewardsJson.rewards?.find { it.id == POINTS_ID }),
            fuel = convertReward(rewardsJson.rewards?.find { it.id == FUEL_ID }),
            rewardsCharity = convertReward(rewardsJson.rewards?.find { it.id == CHARITY_ID }),
            charity = convertCharity(rewardsJson.charity?.firstOrNull()),
            pizzaChallenge = convertChallenge(rewardsJson.challenges?.find { it.challengeType == PIZZA_TOPS_CHALLENGE_TYPE }),
            clubsChallenges = makeList(rewardsJson.challenges)
        )
    }

    /**
     * Missing subscription flags are treated as not subscribed, and a missing QR code becomes
     * blank.
     */
    fun convertRewardsPreferences(preferences: RewardsPreferencesJson): RewardsPreferencesModel {
        return RewardsPreferencesModel(
            isTobaccoSubscribed = preferences.isTobaccoSubscribed ?: false,
            isAlcoholSubscribed = preferences.isAlcoholSubscribed ?: false,
            qrcode = preferences.qrcode ?: BLANK
        )
    }

    /**
     * Each missing balance becomes zero, so the wallet model always has numeric values.
     */
    fun convertWallet(walletJson: RewardsWalletJson): RewardsWalletModel {
        return RewardsWalletModel(
            pointsBalance = walletJson.pointsBalance?.toInt() ?: 0,
            cashBalance = walletJson.cashBalance?.toBigDecimal() ?: BigDecimal.ZERO,
            fuelRewards = walletJson.fuelRewards?.toBigDecimal() ?: BigDecimal.ZERO,
        )
    }

    /**
     * Converts each history entry and also keeps a running total of the entry amounts. For amounts
     * 5.00 and 2.50 the total is 7.50, and an entry without an amount adds zero.
     */
    fun convertConversionHistory(rewardsConversionHistoryJson: RewardsConversionHistoryJson): RewardsConversionHistoryModel {
        // A var is needed because the map lambda below adds to it. map runs eagerly, so the total
        // is complete before the model is built.
        var totalAmount = BigDecimal.ZERO

        // An entry missing expiresInDays throws inside convertConversion, which aborts the whole
        // history. A missing list gives an empty history with a zero total.
        val conversionModels = rewardsConversionHistoryJson.conversionHistory?.map { conversionJson ->
            convertConversion(conversionJson).also { conversionModel ->
                totalAmount += conversionModel.amount
            }
        } ?: emptyList()

        return RewardsConversionHistoryModel(
            conversionHistory = conversionModels,
            totalAmount = totalAmount
        )
    }

    /**
     * isSaved comes from the caller and is copied into every offer, not read from the JSON. A
     * missing totalCount becomes 0.
     */
    fun convertOfferList(offerListJson: OfferListJson, isSaved: Boolean): OfferListModel {
        val offers = offerListJson.offers?.map { offerJson ->
            convertOffer(offerJson, isSaved)
        } ?: emptyList()

        return OfferListModel(
            list = offers,
            totalCount = offerListJson.totalCount?.toInt() ?: 0
        )
    }

    /**
     * expiresInDays is required. A missing amount becomes zero, which is also what the history
     * total adds for it.
     */
    private fun convertConversion(conversionJson: ConversionJson): ConversionModel {
        return ConversionModel(
            expiresInDays = conversionJson.expiresInDays ?: throw Exception("Missing expiresInDays"),
            amount = conversionJson.amount?.toBigDecimal() ?: BigDecimal.ZERO
        )
    }

    /**
     * Copies the offer's identity and text fields through, and wraps both image URLs in
     * NetworkImageSpec with the default placeholder. It derives the expiry texts and flag from
     * expiryDays and expirationDate.
     */
    private fun convertOffer(offerJson: OfferJson, isSaved: Boolean): OfferModel {
        val offerUUId = offerJson.offerUUId
        val rewardId = offerJson.rewardId
        val thumbImageSpec = NetworkImageSpec(
            offerJson.thumbImageURL,
            ImageSpec.defaultPlaceholderImageSpec,
            ImageSpec.defaultPlaceholderImageSpec
        )
        val imageSpec = NetworkImageSpec(
            offerJson.imageURL,
            ImageSpec.defaultPlaceholderImageSpec,
            ImageSpec.defaultPlaceholderImageSpec
        )
        val name = offerJson.name
        val description = offerJson.description
        val status = offerJson.offerStatus
        // These three values stay null when their source field is missing, so the model can tell
        // "unknown" apart from "not expiring".
        val expirationText = offerJson.expiryDays?.let { getExpirationText(it) }
        val expirationDateText = offerJson.expirationDate?.let { getExpirationDateText(it) }
        val isExpiringSoon = offerJson.expiryDays?.let { isOfferExpiring(it) }
        // The banner is derived from the same offerStatus value that is also stored as
        // offerStatus.
        val isNew = Banner.safeValueOf(offerJson.offerStatus)

        return OfferModel(
            offerUUID = offerUUId,
            rewardId = rewardId,
            thumbImageSpec = thumbImageSpec,
            imageSpec = imageSpec,
            name = name,
            description = description,
            offerStatus = status,
            expirationText = expirationText,
            expirationDateText = expirationDateText,
            isExpiringSoon = isExpiringSoon,
            isSaved = isSaved,
            banner = isNew
        )
    }

    /**
     * Returns null only for a null input. Id, name and challengeType are required. Missing
     * progress and maxValue become 0, and the remaining text and date fields may be null.
     */
    private fun convertChallenge(challengeJson: ChallengeJson?): ChallengeModel? {
        challengeJson ?: return null
        val id = challengeJson.id ?: throw Exception("Missing reward id")
        val name = challengeJson.name ?: throw Exception("Missing reward name")
        // Progress is read from the JSON field named values.
        val progress = challengeJson.values?.toInt() ?: 0
        val maxValue = challengeJson.maxValue?.toInt() ?: 0
        val challengeType = challengeJson.challengeType ?: throw Exception("Missing reward challengeType")
        val shortDescription = challengeJson.shortDescription
        val description = challengeJson.detailedDescription
        val nounDescription = challengeJson.nounDescription
        val startDate = challengeJson.startDate
        val endDate = challengeJson.expirationDate
        val imageURL = NetworkImageSpec(
            challengeJson.imageURL,
            ImageSpec.defaultPlaceholderImageSpec,
            ImageSpec.defaultPlaceholderImageSpec
        )

        return ChallengeModel(
            id,
            name,
            progress,
            maxValue,
            challengeType,
            shortDescription,
            description,
            nounDescription,
            startDate,
            endDate,
            imageURL
        )
    }


    /**
     * Zero days uses a dedicated string, upper-cased with the device's default locale. Every other
     * value, including negative ones, goes through the plural resource with the count as its
     * format argument, so 3 selects the plural form for 3 and formats 3 into it.
     */
    private fun getExpirationText(remainingDays: Int): String {
        return if (remainingDays == 0) {
            AppContext.resources.getString(R.string.expires_in_0_days).uppercase(Locale.getDefault())
        } else {
            AppContext.resources.getQuantityString(
                R.plurals.offer_expires_in,
                remainingDays,
                remainingDays
            )
        }
    }

    /**
     * Returns null when the challenges list is absent, and an empty list when no entry has the
     * Clubs type. A matching entry missing a required field throws, which aborts the whole rewards
     * conversion.
     */
    private fun makeList(challenges: List<ChallengeJson>?): List<ChallengeModel>? {
        val challengesJsonList = challenges?.filter { it.challengeType == CLUBS_CHALLENGE_TYPE }
        return challengesJsonList?.mapNotNull { convertChallenge(it) }
    }

    /**
     * Formats the raw expiration date string into the expires resource without parsing or
     * reformatting it.
     */
    private fun getExpirationDateText(expirationDate: String): String {
        return AppContext.resources.getString(R.string.expires, expirationDate)
    }

    /**
     * Days equal to the limit count as expiring: 5 gives true and 6 gives false. Zero and negative
     * values also give true.
     */
    private fun isOfferExpiring(remainingDays: Int): Boolean {
        return remainingDays <= OFFER_EXPIRY_SOON_LIMIT
    }

    /**
     * Wraps the offer UUID in the request body used to update an offer's saved state.
     */
    fun buildSaveOfferRequestJson(offerUUId: String): UpdateOfferSavedRequestJson {
        return UpdateOfferSavedRequestJson (
            offerUUId = offerUUId
        )
    }

    /**
     * Builds the preferences request from the caller's flags. Both flags are always sent, so each
     * request states both subscriptions.
     */
    fun buildPreferencesRequestJson(isTobaccoSubscribed: Boolean, isAlcoholSubscribed: Boolean): RewardsPreferencesRequestJson {
        return RewardsPreferencesRequestJson(
            isTobaccoSubscribed = isTobaccoSubscribed,
            isAlcoholSubscribed = isAlcoholSubscribed
        )
    }

    /**
     * Copies the caller's values into the redeem request without checking them against the wallet
     * balance or the ratio minimums.
     */
    fun buildReedemPointsRequestJson(pointToConvert: Int, rewardId: Int, amount: Double,charityId: Int): RewardsReedemPointsRequestJson {
        return RewardsReedemPointsRequestJson(
            pointToConvert = pointToConvert,
            rewardId = rewardId,
            amount = amount,
            charityId = charityId
        )
    }

    fun buildCharityRequestJson(type: String, id: Int): CharityRequestJson {
        return CharityRequestJson(
            type = type,
            page = id
        )
    }
}
