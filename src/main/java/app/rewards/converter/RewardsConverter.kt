/*
 * Turns the rewards service's JSON responses into the app's rewards, offer, charity, wallet and
 * page models, and builds the JSON request bodies sent back to that service. Callers use the
 * public to* and create* functions. The private helpers handle single entries, property maps and
 * null defaults. Required fields that are missing make the conversion throw a plain Exception, so
 * one bad entry fails the whole response. Optional numbers fall back to zero and optional strings
 * to empty. The object also holds the ad-banner state, which toUnlockOffers writes and other code
 * reads afterwards. Expiry text comes from Android string resources through appContext, so that
 * context must be ready before offers or deals are converted.
 */
package app.rewards.converter

import app.menu.BannerAdList
import app.model2.Banner
import app.model2.ChallengeModel
import app.model2.CharityModel
import app.model2.ConversionModel
import app.model2.ContactInfo
import app.model2.IconInfo
import app.model2.IconModel
import app.model2.ItemListSection
import app.model2.LinkItem
import app.model2.MemberDealList
import app.model2.OfferState
import app.model2.PageModel2
import app.model2.PromotionItem
import app.model2.RatioModel
import app.model2.RewardModel
import app.model2.RewardsBadge
import app.model2.RewardsConversionHistoryModel
import app.model2.RewardsMetadataModel
import app.model2.RewardsModel
import app.model2.RewardsPreferencesModel
import app.model2.RewardsWalletModel
import app.model3.MemberStatus
import app.search.item.SectionSpec
import app.search.item.TitleCountSection
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.CitrusAdBannerConverter
import com.welnefen.commerce.remote.json.menu.response.Value
import com.welnefen.commerce.remote.json.rewards.request.CharityRequestJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsPreferencesRequestJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsReedemPointsRequestJson
import com.welnefen.commerce.remote.json.rewards.response.ChallengeJson
import com.welnefen.commerce.remote.json.rewards.response.CharityJson
import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.remote.json.rewards.response.ConversionJson
import com.welnefen.commerce.remote.json.rewards.response.MemberDealItemJson
import com.welnefen.commerce.remote.json.rewards.response.MemberDealsJson
import com.welnefen.commerce.remote.json.rewards.response.NoMessagesSectionStringsJson
import com.welnefen.commerce.remote.json.rewards.response.NoMessagesSectionSubComponentsPropertyJson
import com.welnefen.commerce.remote.json.rewards.response.OfferDetailsJson
import com.welnefen.commerce.remote.json.rewards.response.OfferJson
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.remote.json.rewards.response.OfferProductJson
import com.welnefen.commerce.remote.json.rewards.response.RatioJson
import com.welnefen.commerce.remote.json.rewards.response.RewardJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsConversionHistoryJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsPreferencesJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsWalletJson
import com.welnefen.commerce.remote.json.rewards.response.TobaccoSectionComponentJson
import com.welnefen.commerce.remote.json.rewards.response.TobaccoSectionStringsJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersComponentPropertyJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersStringsJson
import com.welnefen.commerce.remote.json.rewards.response.UpdateOfferSavedRequestJson
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.converter.CommonCitrusBannerAdConverter
import com.welnefen.commerce.ui.common.converter.CommonConverter.toNetworkImageSpecFromUrl
import com.welnefen.commerce.ui.common.converter.CommonConverter.toPropertyMap
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode
import com.welnefen.commerce.ui.rewards.model.MemberDeal
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.model.response.AgeRestrictedComponentJson
import com.welnefen.commerce.ui.rewards.model.response.ComponentSlots
import com.welnefen.commerce.util.EnvironmentHelper
import java.math.BigDecimal
import java.util.Locale
import remote.Environment

/**
 * A Kotlin object has one instance per process. The two public vars below are therefore shared by
 * every caller, and the last toUnlockOffers call decides their values.
 */
internal object RewardsConverter {
    private const val EMPTY = ""
    private const val CASEY_CASH_NAME = "Casey Cash"
    private const val FUEL_NAME = "Fuel"
    private const val CHARITY_NAME = "Charity"
    private const val MISSING_REWARD_ID_MESSAGE = "Missing reward id"
    private const val MISSING_REWARD_NAME_MESSAGE = "Missing reward name"
    private const val PIZZA_TOP_BOX_TYPE = "PizzaTopBox"
    private const val CLUBS_TYPE = "Clubs"
    private const val PERSONAL_TYPE = "Personal"
    /**
     * An offer whose expiryDays is at most this value counts as expiring soon. For example, 5 and
     * 0 are flagged and 6 is not.
     */
    private const val SOON_EXPIRY_DAYS = 5

    /**
     * Inside this object it is set only in toUnlockOffers, and only when the page enables ads. A
     * page that has ads turned off does not clear it. Readers may therefore still see the request
     * built from an earlier page, or null if no page has enabled ads yet.
     */
    var bannerRequestBody: BannerRequestBody? = null
    /**
     * Overwritten on every toUnlockOffers call, whether true or false. It always reflects the most
     * recently converted page.
     */
    var enableCitrusAds: Boolean = false
    /**
     * For each of the three reward slots, the entry with the environment's configured id is taken
     * first. A fixed display name is used only when no entry has that id, and the first match
     * wins. If the rewards list is null, all three slots are null. If a matched entry has no id or
     * no name, toReward throws and the whole conversion fails.
     */
    fun toRewards(rewardsJson: RewardsJson): RewardsModel {
        val rewardDefaultIds = EnvironmentHelper.getEnvironmentIds()
        val pointBalance = rewardsJson.pointBalance
        val rewardsList = rewardsJson.rewards
        val cashReward =
            toReward(rewardsList?.firstOrNull { it.id == rewardDefaultIds.welnefenCashId } ?: rewardsList?.firstOrNull { it.name == CASEY_CASH_NAME })
        val fuelReward =
            toReward(rewardsList?.firstOrNull { it.id == rewardDefaultIds.fuelDiscountId } ?: rewardsList?.firstOrNull { it.name == FUEL_NAME })
        val charityReward =
            toReward(rewardsList?.firstOrNull { it.id == rewardDefaultIds.charityId } ?: rewardsList?.firstOrNull { it.name == CHARITY_NAME })
        // Only the first charity entry is used. An empty or null list gives a null charity.
        val charity = toCharity(rewardsJson.charity?.firstOrNull())
        // Keeps only the first challenge whose type is the pizza box-top type. The clubs and
        // personal lists below keep every matching challenge, in response order.
        val pizzaBoxChallenge =
            toChallenge(
                rewardsJson.challenges?.firstOrNull {
                    it.challengeType == PIZZA_TOP_BOX_TYPE
                },
            )
        val clubsChallenge =
            convertClubsChallenges(rewardsJson.challenges)
        val personalChallenges =
            convertPersonalChallenges(rewardsJson.challenges)
        return RewardsModel(
            pointBalance = pointBalance,
            cashReward = cashReward,
            fuelReward = fuelReward,
            charityReward = charityReward,
            charity = charity,
            pizzaBoxTopChallenge = pizzaBoxChallenge,
            clubsChallenges = clubsChallenge,
            personalChallenges = personalChallenges,
            savedActiveOffers = rewardsJson.savedActiveOffers,
        )
    }

    /**
     * Null input gives null, and no matches give an empty list. mapNotNull does not skip broken
     * entries, because toChallenge returns null only for null input. A matching challenge that
     * lacks a required field throws instead of being dropped.
     */
    private fun convertClubsChallenges(challenges: List<ChallengeJson>?): List<ChallengeModel>? =
        challenges
            ?.filter { it.challengeType == CLUBS_TYPE }
            ?.mapNotNull { toChallenge(it) }

    private fun convertPersonalChallenges(challenges: List<ChallengeJson>?): List<ChallengeModel>? =
        challenges
            ?.filter { it.challengeType == PERSONAL_TYPE }
            ?.mapNotNull { toChallenge(it) }

    /**
     * A product with no categories yields an empty sequence instead of null. This lets
     * toOfferModel flatMap across every product without null checks.
     */
    private fun toCategorySequence(product: OfferProductJson): Sequence<String> =
        product
            .categories
            ?.asSequence()
            .orEmpty()

    /**
     * Returns null when no component has the tobacco uid. Otherwise the media property becomes the
     * badge image, resolved for the given environment, and the ctaText and urlLink properties
     * become the title and subtitle.
     */
    fun toTobaccoSection(
        json: TobaccoSectionStringsJson,
        environment: Environment,
    ): RewardsBadge? {
        val ageRestrictedComponent =
            json.components?.firstOrNull { it.uid == "welnefenAppTobaccoComponent" } ?: return null

        val properties = toPropertyMap(ageRestrictedComponent.otherProperties)
        return RewardsBadge(
            title = properties["ctaText"],
            iconUrl = toNetworkImageSpecFromUrl(properties["media"], environment),
            subtitle = properties["urlLink"],
        )
    }

    // Returns the value of the property with the given key when it is a string.
    private fun TobaccoSectionComponentJson.otherPropertyString(key: String): String? =
        otherProperties?.firstOrNull { it.key == key }?.value as? String

    /**
     * Wraps the converted content slots and the JSON title into one section. The third argument is
     * always false here.
     */
    fun toAgeRestrictedSection(
        json: AgeRestrictedComponentJson,
        environment: Environment,
    ): ItemListSection {
        val ageRestrictedComponent = convertAgeRestrictedSlots(json, environment)
        val title = json.title
        return ItemListSection(
            ageRestrictedComponent,
            title,
            false,
        )
    }

    /**
     * A missing subscription flag reads as false and a missing QR code as an empty string. The
     * referral code passes through and may be null.
     */
    fun toRewardsPreferences(preferences: RewardsPreferencesJson): RewardsPreferencesModel =
        RewardsPreferencesModel(
            isAlcoholSubscribed = preferences.isAlcoholSubscribed.orFalse(),
            isTobaccoSubscribed = preferences.isTobaccoSubscribed.orFalse(),
            qrCode = preferences.qrcode.orEmpty(),
            referralCode = preferences.referralCode,
        )

    /**
     * Sums the converted amounts while mapping, so the total always matches the returned list. For
     * example, entries of 1.50 and 2.25 give a total of 3.75. A null history gives an empty list
     * and a total of zero.
     */
    fun toConversionHistory(rewardsConversionHistoryJson: RewardsConversionHistoryJson): RewardsConversionHistoryModel {
        var totalAmountDue: BigDecimal = BigDecimal.ZERO
        val conversionList =
            rewardsConversionHistoryJson.conversionHistory?.map {
                // toConversion throws when expiresInDays is missing, and the exception escapes the
                // map. A missing amount adds zero to the total.
                val conversionData = toConversion(it)
                totalAmountDue = totalAmountDue.add(conversionData.amount)
                conversionData
            }.orEmpty()

        return RewardsConversionHistoryModel(
            conversionHistory = conversionList,
            total = totalAmountDue,
        )
    }

    /**
     * Picks out the first component for each known uid. Any component that is absent becomes a
     * null argument of PageModel2. The arguments are positional, so their order must match
     * PageModel2's constructor. This call also updates enableCitrusAds and, when ads are on,
     * bannerRequestBody.
     */
    fun toUnlockOffers(
        json: UnlockOffersStringsJson,
        environment: Environment,
    ): PageModel2 {
        val iconComponent =
            json.components?.find { it.uid == "WelnefenAppUnlockOffersComponent" }
        val tobaccoComponent = json.components?.find { it.uid == "welnefenAppTobaccoComponent" }
        val memberDealsComponent =
            json.components?.find { it.uid == "WelnefenMemberDealsComponentForRewardsPage" }
        val offersComponent =
            json.components?.find { it.uid == "WelnefenOffersComponentForRewardsPage" }
        val challengeComponent =
            json.components?.find { it.uid == "WelnefenBoxTopPizzaComponent" }
        val iconV2Component =
            json.components?.find { it.uid == "WelnefenRewardEntryTileComponent" }
        // Components from every content slot are flattened, in slot order, into one list. That
        // list is used only to build the banner entries.
        val slots = json.contentSlots?.contentSlot?.flatMap { it.components }.orEmpty()
        enableCitrusAds = json.enableCitrusAds
        val mode = json.filterMode?.let { OptionFilterMode(it) }

        // When ads are disabled, bannerRequestBody is left as it was and is not reset.
        if (enableCitrusAds) {
            bannerRequestBody = CitrusAdBannerConverter.toBannerRequestBody(
                json.bannerSlotsWithMaxAds,
                json.productFilters,
                json.citrusAdCatalogId,
                json.citrusAdContentStandardId,
                json.searchTerm,
                json.placement,
                json.maxNoOfAds,
                json.customerId,
                mode
            )
        }
        // Only components whose appViewId lowercases to the marketing-banner id become banner
        // entries. Other ids and null ids are dropped. Using Locale.US keeps the lowercasing
        // independent of the device language.
        val bannerItemList: List<BannerAdList> = slots.mapNotNull {
            when (it.appViewId?.lowercase(Locale.US)) {
                "rmnmarketingbanner" -> CommonCitrusBannerAdConverter.toCarouselData(it, " ")
                else -> null
            }
        }
        return PageModel2(
            iconComponent?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                IconModel(
                    iconUrl = toNetworkImageSpecFromUrl(properties["media"], environment),
                    label = properties["urlLink"],
                    caption = componentJson.name,
                )
            },
            tobaccoComponent?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                RewardsBadge(
                    title = properties["ctaText"],
                    iconUrl = toNetworkImageSpecFromUrl(properties["media"], environment),
                    subtitle = properties["urlLink"],
                )
            },
            memberDealsComponent?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                ContactInfo(
                    properties["title"],
                    properties["defaultViewCount"]?.toDouble()
                        ?.toInt(),
                    componentJson.name,
                )
            },
            bannerItemList,
            offersComponent?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                TitleCountSection(
                    title = properties["title"],
                    count = properties["defaultViewCount"]?.toDouble()
                        ?.toInt(),
                )
            },
            challengeComponent?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                IconInfo(
                    iconUrl = toNetworkImageSpecFromUrl(properties["media"], environment),
                    contentDescription = properties["urlLink"],
                )
            },
            iconV2Component?.let { componentJson ->
                val properties = parseUnlockOffersProperties(componentJson.otherProperties)
                IconInfo(
                    iconUrl = toNetworkImageSpecFromUrl(properties["media"], environment),
                    contentDescription = properties["urlLink"],
                )
            },
        )
    }

    /**
     * Throws when the ratio object is missing, or when toRatio finds any of its five fields
     * missing.
     */
    fun toRewardsMetaData(metaDataJson: RewardsMetaDataJson): RewardsMetadataModel {
        val ratio = toRatio(metaDataJson.ratio) ?: throw Exception("Missing ratio")
        return RewardsMetadataModel(ratio = ratio)
    }

    /**
     * Any missing balance becomes zero. The cash and fuel amounts are converted to BigDecimal
     * before the default is applied.
     */
    fun toWallet(walletJson: RewardsWalletJson): RewardsWalletModel =
        RewardsWalletModel(
            pointsBalance = walletJson.pointsBalance.orZero(),
            cashBalance = walletJson.cashBalance?.toBigDecimal().orZero(),
            fuelRewards = walletJson.fuelRewards?.toBigDecimal().orZero(),
        )

    /**
     * Returns null when the empty-inbox component is absent. The link name and URL are read only
     * from its first sub-component.
     */
    fun toNoMessagesSection(json: NoMessagesSectionStringsJson): MemberStatus? {
        val noMessagesComponent =
            json.components?.find { it.uid == "AppInboxNoMessageComponent" }
                ?: return null

        val propertiesMap = parseNoMessagesProperties(noMessagesComponent.subComponents[0].otherProperties)

        return MemberStatus(
            linkName = propertiesMap["linkName"],
            url = propertiesMap["url"],
        )
    }

    /**
     * Each raw property value is decoded through the shared Moshi adapter for Value. Only string
     * values that have a non-null key are kept. Entries that fail to decode are skipped without
     * notice. If a key appears twice, the later entry overwrites the earlier one.
     */
    private fun parseNoMessagesProperties(
        list: List<NoMessagesSectionSubComponentsPropertyJson>?
    ): HashMap<String, String> {
        val propertiesMap: HashMap<String, String> = hashMapOf()
        val moshi = ApiClientProvider.moshi
        val adapter = moshi.adapter(Value::class.java)

        list.orEmpty().forEach { otherProperty ->
            try {
                val valueModel = adapter.fromJsonValue(otherProperty.value)
                val value = valueModel?.value
                val key = otherProperty.key
                if (value is String && key != null) propertiesMap[key] =
                    value
            } catch (_: Exception) {
            }
        }

        return propertiesMap
    }

    // Keeps string values as they are and turns numeric values into their string form.
    private fun parseUnlockOffersProperties(
        list: List<UnlockOffersComponentPropertyJson>?
    ): HashMap<String, String> {
        val propertiesMap: HashMap<String, String> = hashMapOf()
        val moshi = ApiClientProvider.moshi
        val adapter = moshi.adapter(Value::class.java)

        list.orEmpty().forEach { otherProperty ->
            try {
                val valueModel = adapter.fromJsonValue(otherProperty.value)
                val value = valueModel?.value
                val key = otherProperty.key
                if (value is String && key != null) propertiesMap[key] =
                    value
                else if (value is Double && key != null) propertiesMap[key] =
                    value.toString()
                else if (value is Int && key != null) propertiesMap[key] =
                    value.toString()
            } catch (_: Exception) {
            }
        }

        return propertiesMap
    }

    /**
     * A null deals list gives an empty list. totalCount is passed through unchanged and is not
     * recomputed from the list.
     */
    fun toMemberDeals(offerListJson: MemberDealsJson): MemberDealList {
        val memberDeals = offerListJson.deals?.map { toMemberDeal(it) }.orEmpty()
        return MemberDealList(memberDeals, offerListJson.totalCount)
    }

    /**
     * Matches each slot component's appViewId without regard to case against the two
     * age-restricted kinds. Unknown ids and null ids are dropped. The output follows slot order,
     * and every item is built as not saved.
     */
    private fun convertAgeRestrictedSlots(
        ageRestrictedComponentJson: AgeRestrictedComponentJson,
        environment: Environment,
    ): List<SectionSpec> {
        val headerComponents = ageRestrictedComponentJson.contentSlots?.contentSlot?.flatMap {
            it.components
        }.orEmpty()

        val headerSection = headerComponents.mapNotNull { component ->
            when (component.appViewId?.lowercase(Locale.US)) {
                "agerestrictedcomponent1" -> createAgeRestrictedComponent1(
                    component,
                    isSaved = false,
                    environment
                )

                "agerestrictedcomponent2" -> createAgeRestrictedComponent2(
                    component,
                    isSaved = false
                )

                else -> null
            }
        }
        return headerSection
    }

    /**
     * The header image is taken from the media object keyed headerImage. The text fields come from
     * the component's property map, keyed by name.
     */
    private fun createAgeRestrictedComponent1(
        component: ComponentSlots,
        isSaved: Boolean,
        environment: Environment
    ): PromotionItem {
        val properties: HashMap<String, String> = toPropertyMap(component.otherProperties)
        val image = component.componentMediaObjs?.find { it.key == "headerImage" }
        return PromotionItem(
            properties["copyButtonText"],
            properties["ctaText"],
            properties["description"],
            properties["shareCodeButtonText"],
            properties["title"],
            toNetworkImageSpecFromUrl(image?.url, environment),
            isSaved,
        )
    }

    /**
     * Builds the link item from the component's property map. It uses no media and does not need
     * the environment.
     */
    private fun createAgeRestrictedComponent2(
        component: ComponentSlots,
        isSaved: Boolean
    ): LinkItem {
        val properties: HashMap<String, String> = toPropertyMap(component.otherProperties)
        return LinkItem(
            properties["copyButtonText"],
            properties["description"],
            properties["title"],
            properties["linkToJoin"],
            isSaved,
        )
    }

    /**
     * Null input gives null. A missing id or name throws. Address and contact strings default to
     * empty, and the three contribution amounts default to zero. Description and imageURL pass
     * through and may be null.
     */
    fun toCharity(charityJson: CharityJson?): CharityModel? =
        charityJson ?.let {
        CharityModel(
            id = it.id ?: throw Exception(MISSING_REWARD_ID_MESSAGE),
            name = it.name ?: throw Exception(MISSING_REWARD_NAME_MESSAGE),
            description = it.description,
            street = it.street.orEmpty(),
            city = it.city.orEmpty(),
            state = it.state.orEmpty(),
            zipCode = it.zipCode.orEmpty(),
            contact = it.contact.orEmpty(),
            website = it.website.orEmpty(),
            totalContribution = it.totalContribution?.toBigDecimal().orZero(),
            previousContribution = it.previousContribution?.toBigDecimal().orZero(),
            totalCharityContribution =
            it.totalCharityContribution?.toBigDecimal()
                .orZero(),
            imageURL = it.imageURL,
        )
    }

    /**
     * mapNotNull drops only null entries. A non-null charity without an id or name throws and
     * fails the whole list.
     */
    fun toCharityList(charityListJson: CharityListJson?): List<CharityModel> = charityListJson?.charity?.mapNotNull(::toCharity).orEmpty()

    /**
     * Null input gives null. A missing id or name throws. A missing balance becomes zero, and unit
     * passes through unchanged.
     */
    private fun toReward(rewardJson: RewardJson?): RewardModel? = rewardJson?.let {
        RewardModel(
            id = it.id ?: throw Exception(MISSING_REWARD_ID_MESSAGE),
            name = it.name ?: throw Exception(MISSING_REWARD_NAME_MESSAGE),
            balance = it.balance?.toBigDecimal().orZero(),
            unit = it.unit,
        )
    }

    /**
     * Null input gives null. The id, name, challengeType and rewardType are required, and a
     * missing one throws. Missing progress values become zero. Both image URLs are wrapped in
     * NetworkImageSpec even when they are null.
     */
    private fun toChallenge(challengeJson: ChallengeJson?): ChallengeModel? = challengeJson?.let {
        ChallengeModel(
            id = it.id ?: throw Exception(MISSING_REWARD_ID_MESSAGE),
            name = it.name ?: throw Exception(MISSING_REWARD_NAME_MESSAGE),
            values = it.values?.toInt().orZero(),
            maxValue = it.maxValue?.toInt().orZero(),
            challengeType = it.challengeType ?: throw Exception("Missing reward challengeType"),
            shortDescription = it.shortDescription,
            detailedDescription = it.detailedDescription,
            nounDescription = it.nounDescription,
            startDate = it.startDate,
            expirationDate = it.expirationDate,
            image = NetworkImageSpec(it.imageURL),
            rewardType = it.rewardType ?: throw Exception("Missing reward rewardType"),
            reward = it.reward,
            expiryInDays = it.expiryInDays,
            iconImageUrl = NetworkImageSpec(it.iconImageUrl),
            challengeExpInDays = it.challengeExpInDays,
            challengeExpDate = it.challengeExpDate,
            challengeStatus = it.challengeStatus,
        )
    }

    /**
     * Every one of the five ratio fields is required, and they are passed positionally. Their
     * order must match RatioModel's constructor.
     */
    private fun toRatio(ratioJson: RatioJson?): RatioModel? = ratioJson?.let {
        RatioModel(
            it.minimumPointsRequire ?: throw Exception("Missing minimumPointsRequired"),
            it.pointsRatio ?: throw Exception("Missing pointsRatio"),
            it.welnefenCashConversionRatio ?: throw Exception("Missing welnefenCashConversionRatio"),
            it.fuelConversionRatio ?: throw Exception("Missing fuelConversionRatio"),
            it.charityConversionRatio ?: throw Exception("Missing charityConversionRatio"),
        )
    }

    /**
     * expiresInDays is required. A missing amount becomes zero, so it adds nothing to the history
     * total.
     */
    private fun toConversion(conversionJson: ConversionJson): ConversionModel = ConversionModel(
        expiresInDays = conversionJson.expiresInDays ?: throw Exception("Missing expiresInDays"),
        amount = conversionJson.amount?.toBigDecimal().orZero(),
    )

    private fun Int?.orZero(): Int = this ?: 0

    private fun Boolean?.orFalse(): Boolean = this ?: false

    private fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

    fun createRedeemPointsRequest(
        pointAmount: Int,
        caseyAmount: Int,
        fuel: Double,
        centAmount: Int,
    ): RewardsReedemPointsRequestJson =
        RewardsReedemPointsRequestJson(
            pointToConvert = pointAmount,
            rewardId = caseyAmount,
            amount = fuel,
            charityId = centAmount,
        )

    /**
     * Both image URLs are wrapped even when null. The expiration date is formatted into localized
     * text only when it is present, and otherwise stays null.
     */
    private fun toMemberDeal(memberDealJson: MemberDealItemJson): MemberDeal {
        val thumbImage = NetworkImageSpec(memberDealJson.thumbImageURL)
        val memberDealImage = NetworkImageSpec(memberDealJson.imageURL)
        return MemberDeal(
            rewardId = memberDealJson.rewardId,
            thumbnail = thumbImage,
            memberDealImage = memberDealImage,
            name = memberDealJson.name,
            description = memberDealJson.description,
            expirationDateText = memberDealJson.expirationDate?.let(::formatExpirationDate),
        )
    }

    /**
     * Inserts the raw date string, unchanged, into the localized expiration template. It reads
     * resources through appContext.
     */
    private fun formatExpirationDate(date: String) = appContext.resources.getString(AppResources.StringRes.offer_expiration_date, date)

    /**
     * Every offer in the list gets the caller's isSavedOffer flag, regardless of its own
     * savedOffer field. Null offers or null categories give empty lists.
     */
    fun toOfferList(
        offerListJson: OfferListJson,
        isSavedOffer: Boolean,
    ): OfferListModel {
        val offers = offerListJson.offers?.map { toOfferModel(it, isSavedOffer) }.orEmpty()
        return OfferListModel(
            categories = offerListJson.categories.orEmpty(),
            offerList = offers,
        )
    }

    /**
     * There are three outcomes. An offer that has a non-blank message but no name, images or
     * description becomes a message-only Error state, still wrapped in SuccessState. A null offer
     * becomes an ErrorResult. Any other offer loads normally, including one that has a message
     * plus a name.
     */
    fun toOfferDetails(offerDetailsJson: OfferDetailsJson): LoadResult<OfferState> {
        val offer = offerDetailsJson.offerById
        val hasMessage = offer?.message.isNullOrBlank().not()
        val isMsgDialog = hasMessage && offer != null && offer.name == null &&
            offer.imageURL == null &&
            offer.thumbImageURL == null &&
            offer.description == null

        // Here offer is smart-cast to non-null, because isMsgDialog already requires offer !=
        // null.
        if (isMsgDialog) return SuccessState(OfferState.Error(offer.message))
        return if (offer == null) {
            ErrorResult(LoadError(detail = "offerById is null"))
        } else {
            // The saved flag comes from the offer's own savedOffer field, and a missing flag
            // counts as false.
            SuccessState(OfferState.Loaded(toOfferModel(offer, offer.savedOffer.orFalse())))
        }
    }

    /**
     * Categories are collected from all products and deduplicated through toSet. Null products
     * give an empty set. The alt text comes from the first product only.
     */
    fun toOfferModel(
        offerJson: OfferJson,
        savedOffer: Boolean,
    ): OfferModel {
        val categories = offerJson.products?.asSequence()?.flatMap(::toCategorySequence)?.toSet()

        val category = offerJson.products?.firstOrNull()?.altText

        return OfferModel(
            offerUuid = offerJson.offerUUId,
            rewardId = offerJson.rewardId,
            thumbnail = NetworkImageSpec(offerJson.thumbImageURL),
            offerImage = NetworkImageSpec(offerJson.imageURL),
            name = offerJson.name,
            description = offerJson.description,
            availability = offerJson.offerStatus,
            expirationText = offerJson.expiryDays?.let(::formatExpiryDays),
            expirationDateText = offerJson.expirationDate?.let(::formatExpirationDate),
            expiringSoon = offerJson.expiryDays?.let(::isExpiringSoon),
            expiryDays = offerJson.expiryDays,
            saved = savedOffer,
            banner = Banner.fromServiceName(offerJson.offerStatus),
            categories = categories.orEmpty(),
            altText = category,
            expirationDateRaw = offerJson.expirationDate,
        )
    }

    private fun isExpiringSoon(expiryDays: Int) = expiryDays <= SOON_EXPIRY_DAYS

    fun createUpdateOfferSavedRequest(offerUUId: String): UpdateOfferSavedRequestJson =
        UpdateOfferSavedRequestJson(
            offerUUId = offerUUId,
        )

    fun createCharityRequest(
        type: String,
        amount: Int,
    ): CharityRequestJson = CharityRequestJson(type = type, id = amount)

    fun toRewardsPreferences(
        alcohol: Boolean,
        tobacco: Boolean,
    ): RewardsPreferencesRequestJson =
        RewardsPreferencesRequestJson(
            isAlcoholSubscribed = alcohol,
            isTobaccoSubscribed = tobacco,
        )

    /**
     * Zero uses the single "expires today" string. Any other value, negative ones included, picks
     * a plural form by its count and is also inserted into that text. For example, 3 gives the "in
     * days" plural form showing 3.
     */
    private fun formatExpiryDays(expiryDays: Int): String {
        val context = appContext
        return if (expiryDays == 0) {
            context.resources.getString(AppResources.StringRes.offer_expires_today)
        } else {
            context.resources.getQuantityString(AppResources.PluralIds.offer_expires_in_days, expiryDays, expiryDays)
        }
    }
}
