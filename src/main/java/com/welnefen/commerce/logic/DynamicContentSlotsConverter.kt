/*
 * Turns dynamic home-page responses into the ordered SectionSpec list the UI renders, along two
 * paths: convertDynamicContent maps schema-version-1 section wrappers by their concrete wrapper
 * type, and convertHomeSlots flattens component slots and picks a builder by the lowercased
 * appViewId. Most slot builders read their settings through toPropertyMap, which decodes each
 * OtherPropertySlots value into a string map, and many return null unless AccountRepository
 * reports a logged-in user, so the same response yields different lists per login state. The
 * object keeps mutable state shared across calls: convertHomeSlots stores citrusAdsEnabled and
 * rebuilds bannerRequestBody, and the sponsored-product builders set sponsoredProductCount.
 * Callers can then post-process a list with consolidateSections, applyAccountFilters,
 * replaceSponsoredSection and insertCitrusBanners, each of which edits a copy and leaves the list
 * it was given unchanged.
 */
package com.welnefen.commerce.logic

import app.search.item.BannerSection
import app.search.item.ButtonAction
import app.search.item.CardsSection
import app.search.item.ChallengeComponentSection
import app.search.item.CitrusBannerSection
import section.ColorScheme
import app.search.item.DefaultSection
import app.search.item.EmptyItem
import section.EmptyOffersSection
import app.search.item.PlaceholderSection
import app.search.item.TileImageSection
import app.search.item.HeadlineItemsSection
import app.search.item.ImageCardSection
import app.search.item.ImageLinkSection
import app.search.item.ImageTextSection
import app.search.item.ImageTile
import app.search.item.ItemListSection
import app.search.item.MediaSection
import app.search.item.MessageItem
import app.search.item.ProductItem
import app.search.item.ProductListSection
import app.search.item.RewardsBalanceSection
import app.search.item.RewardsSection
import app.search.item.RewardsContent
import app.search.item.RichLayoutContent
import app.search.item.SearchBoxSection
import app.search.item.SectionItem
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import app.search.item.TextBlock
import app.search.item.TitleCountSection
import app.search.item.TitleSubtitleSection
import app.search.item.UserGreetingSection
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.PageNames
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.remote.json.dynamic.response.CtaJson
import com.welnefen.commerce.remote.json.dynamic.response.DynamicContentJson
import com.welnefen.commerce.remote.json.dynamic.response.FeaturedNewCarouselSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.FeaturedNewCarouselSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.FeaturedNewItemSpecJson
import com.welnefen.commerce.remote.json.dynamic.response.HeroCarouselSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.HeroCarouselSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.ImageCardSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.ImageCardSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.LoginPromptSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.LoginPromptSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.OrderSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.ProductCarouselSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.ProductCarouselSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.RecentOrdersSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.RewardsPromptSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.RewardsPromptSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.RewardsSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.RewardsSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.RichLayoutSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.RichLayoutSectionWrapperJson
import com.welnefen.commerce.remote.json.dynamic.response.RichLayoutSubSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.UserGreetingSectionJson
import com.welnefen.commerce.remote.json.dynamic.response.UserGreetingSectionWrapperJson
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeJson
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson
import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.welnefen.commerce.remote.json.menu.response.PopularProductSlots
import com.welnefen.commerce.remote.json.menu.response.SubComponentSlots
import com.welnefen.commerce.remote.json.menu.response.Value
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.BannerSlots
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusBannerAdS
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode
import remote.Environment
import deeplink.DeepLinkRoute
import java.math.BigDecimal
import java.util.Locale

/**
 * Converts network DTOs into domain section models for dynamic home content.
 * This class is responsible for:
 * - Converting sections-based dynamic content
 * - Converting content slots (component-based system)
 * - Managing sponsored products and citrus ads
 * - Filtering sections based on user state (logged in, age verified)
 */
object DynamicContentSlotsConverter {

    // Sponsored product tracking
    var sponsoredProductCount = 0

    // Citrus ads configuration
    var bannerRequestBody: BannerRequestBody? = null
    /**
     * Overwritten from homeSlots.enableCitrusAds at the start of every convertHomeSlots call,
     * before any component is converted, and read by the marketingspad and rmnmarketingbanner
     * branches, so it always reflects the most recently converted response.
     */
    var citrusAdsEnabled = false
    /**
     * Only read inside this object: when false, convertHomeSlots skips rebuilding
     * bannerRequestBody even if the response enables ads, though citrusAdsEnabled is still stored
     * and still gates the banner and sponsored sections.
     */
    var citrusAdsAllowed: Boolean = true

    /**
     * Convert DynamicContentJson (sections-based DTO) to list of SectionSpec
     */
    fun convertDynamicContent(
        dynamicContent: DynamicContentJson,
        environment: Environment
    ): List<SectionSpec>? {
        // Only schema version 1 is understood; a missing or different version returns null for the
        // whole response instead of an empty list.
        val version = dynamicContent.schemaVersion
        if (version == null || version != 1) return null
        // A missing sections array also gives null, while a present but empty array gives an empty
        // list, so null means the response could not be used at all.
        val sectionData = dynamicContent.sections ?: return null
        val sections: MutableList<SectionSpec> = ArrayList()
        for (sectionWrapperJson in sectionData) {
            // Dispatch is on the concrete wrapper subclass; each builder gets the wrapper's
            // sectionObject and, for most types, its separatorAbove flag, which becomes the
            // section's divider or enabled flag (greeting, rewards and featured carousels take no
            // flag).
            val section = when (sectionWrapperJson) {
                is UserGreetingSectionWrapperJson -> {
                    createUserGreetingSection(sectionWrapperJson.sectionObject)
                }

                is LoginPromptSectionWrapperJson -> {
                    createLoginPromptSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove
                    )
                }

                is RewardsSectionWrapperJson -> {
                    createRewardsSection(sectionWrapperJson.sectionObject)
                }

                is RewardsPromptSectionWrapperJson -> {
                    createRewardsPromptSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove
                    )
                }

                is HeroCarouselSectionWrapperJson -> {
                    createHeroCarouselSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove,
                        environment
                    )
                }

                is ProductCarouselSectionWrapperJson -> {
                    createPopularProductsCarousel(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove,
                        environment
                    )
                }

                is ImageCardSectionWrapperJson -> {
                    createImageCardSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove,
                        environment
                    )
                }

                is FeaturedNewCarouselSectionWrapperJson -> {
                    createFeaturedNewCarouselSection(
                        sectionWrapperJson.sectionObject,
                        environment
                    )
                }

                is RichLayoutSectionWrapperJson -> {
                    createRichLayoutSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove,
                        environment
                    )
                }

                is RecentOrdersSectionWrapperJson -> {
                    createRecentOrdersSection(
                        sectionWrapperJson.sectionObject,
                        sectionWrapperJson.separatorAbove
                    )

                }

                else -> {
                    // Unknown section types are silently ignored
                    null
                }
            }
            // Builders return null when required fields are missing, and those entries are
            // dropped, so the output keeps the response order minus skipped sections.
            section?.let { sections.add(it) }
        }
        return sections
    }

    /**
     * Convert home slots content (component-based content slots) to sections
     */

    fun convertHomeSlots(
        homeSlots: DynamicHomeSlotsJson,
        environment: Environment
    ): List<SectionSpec>? {
        // All components of all content slots are flattened first, so output order is slot order
        // and then component order within each slot.
        val allComponents: MutableList<ComponentSlots> = ArrayList()
        val contentSlots = homeSlots.contentSlots
        val contentSlotList = contentSlots?.contentSlot
        // Stored before the loop so the banner and sponsored branches below see this response's
        // flag rather than one left by an earlier call.
        citrusAdsEnabled = homeSlots.enableCitrusAds
        // The banner request is rebuilt only when the response enables ads and this object allows
        // them; otherwise bannerRequestBody keeps whatever value an earlier call left in it.
        if (citrusAdsEnabled && citrusAdsAllowed) {
            buildCitrusBannerRequest(homeSlots)
        }

        // Extract all components from content slots
        if (contentSlotList != null) {
            for (contentSlot in contentSlotList) {
                allComponents.addAll(contentSlot.components)
            }
        }
        val content: MutableList<SectionSpec> = ArrayList()
        for (components in allComponents) {
            // Ids are lowercased with Locale.US so matching does not depend on the device locale,
            // and the DynamicHomeJson constants are lowercased the same way so mixed-case
            // constants still match; a null or unrecognised id falls through to else and adds
            // nothing.
            val section = when (components.appViewId?.lowercase(Locale.US)) {
                "caseysapptobaccocomponent" -> {
                    // Slot-based builders are called with a false divider flag; the tobacco
                    // section produced here is later folded into a CardsSection or removed by
                    // applyAccountFilters depending on age verification.
                    createTobaccoSection(components, false, environment)
                }

                "homepagecarousel" -> {
                    // Handle home page carousel with sub-components
                    components.subComponents?.let { subComponents ->
                        createSubComponentCarousel(subComponents, false, environment)
                    }
                }

                "rmnmarketingbanner" -> {
                    // Produces a banner placeholder only when ads are enabled; it usually carries
                    // no banners until insertCitrusBanners fills it from the banner response.
                    createRmnBannerSection(citrusAdsEnabled, components)
                }

                "caseyshomepagerewardscomponent",
                DynamicHomeJson.WELNEFEN_HOMEPAGE_REWARDS_COMPONENT.lowercase(Locale.US) -> {
                    // Two view ids map to the same builder, which picks a logged-in greeting or a
                    // guest message.
                    createHomePageRewardsSection(components)
                }
                "caseyshomepagereordercomponent",
                DynamicHomeJson.WELNEFEN_HOMEPAGE_REORDER_COMPONENT.lowercase(Locale.US) -> {
                    // Returns a bare EmptyItem carrying only the divider flag; no component data
                    // is read for it.
                    createReorderSection(components, false)
                }

                "caseyssearchboxcomponent" -> {
                    // Built for every user, with no login check.
                    createSearchBoxSection()
                }

                "caseysapphomepagerewardsbalancecomponent" -> {
                    // Logged-in users get a balance section with zero amounts, guests get nothing;
                    // consolidateSections can later merge it into the rewards summary.
                    createRewardsBalanceSection(components)
                }

                "caseysappunlockofferscomponent" -> {
                    // Only show unlock offers for logged-in users
                    createUnlockOffersSection(components, environment)
                }

                "caseyspromoteddealscomponentforhomepage" -> {
                    // Always yields a placeholder with a false flag, whatever the component
                    // carries.
                    createPromotedDealsSection(components, false)
                }

                "apphomepagechallengecomponent" -> {
                    // Only show challenge component for logged-in users
                    createChallengeSection(components, environment)
                }

                "caseyshomepagegamecomponent" -> {
                    // Only show game component for logged-in users
                    createGameSection(components, environment)
                }

                "nosearchresultcomponent" -> {
                    // Empty search result component - shown when no search results
                    createEmptySearchSection(components)
                }

                "caseysappofferscomponentforhomepage",
                DynamicHomeJson.WELNEFEN_OFFERS_BLOCK_COMPONENT.lowercase(Locale.US) -> {
                    // Only show offers component for logged-in users
                    createAppOffersSection(components)
                }

                "caseysapphomepageofferscomponent",
                DynamicHomeJson.WELNEFEN_HOMEPAGE_OFFERS_COMPONENT.lowercase(Locale.US) -> {
                    // Only show home page offers for logged-in users
                    createHomePageOffersSection(components)
                }

                "careerverticalcontentblock" -> {
                    // Career content block for vertical layout
                    createCareerContentBlock(
                        components,
                        false,
                        ColorScheme.DARK.toString(),
                        environment
                    )
                }

                "horizontalcontentblock" -> {
                    // Content block for horizontal layout
                    createCareerContentBlock(
                        components,
                        false,
                        ColorScheme.LIGHT.toString(),
                        environment
                    )
                }


                "caseysapphomepagefutureordercomponent",
                DynamicHomeJson.WELNEFEN_HOMEPAGE_FUTURE_ORDER_COMPONENT.lowercase(Locale.US) -> {
                    // Only show future order component for logged-in users
                    createFutureOrderSection(components)
                }

                "apphomepageimagecomponent" -> {
                    // Image component with link
                    createImageSection(components, false, environment)
                }

                "marketingspad" -> {
                    // Sponsored products, only when citrus ads are enabled
                    createMarketingSpadSection(citrusAdsEnabled, components, environment)

                }

                "summeroffreedomhomepage" -> {
                    // Logged-in users only; the result is a media section built from the
                    // component's CTA properties.
                    createSummerOfFreedomSection(components, environment)
                }

                "caseyspopularpickscomponent" -> {
                    // Popular picks component with product items
                    createPopularPicksSection(components, false, environment)
                }

                else -> null
            }
            // Null results, including every login-gated builder for guests, leave no entry in the
            // list.
            section?.let { content.add(it) }
        }

        // Never null here, even though the declared return type allows it; an absent slot list
        // yields an empty list.
        return content
    }

    /**
     * Builds the citrus banner ad request from the home slots configuration
     */
    private fun buildCitrusBannerRequest(
        homeSlots: DynamicHomeSlotsJson
    ) {
        // Collects one BannerSlots entry per configured banner slot, in the response's order.
        val bannerslots: MutableList<BannerSlots> = mutableListOf()
        homeSlots.bannerSlotsWithMaxAds?.forEach { banner ->
            banner.run {
                // A null key becomes an empty string so every slot can still be sent.
                bannerslots.add(BannerSlots(value, key ?: ""))
            }
        }
        // Every product filter is sent as its own single-element list
        val productFilters: MutableList<List<String>> =
            homeSlots.productFilters?.map { listOf(it) }?.toMutableList() ?: mutableListOf()
        // The options field is only populated when the response provides a filter mode; otherwise
        // it stays null.
        val filterMode: OptionFilterMode? = homeSlots.filterMode?.let { mode ->
            OptionFilterMode(mode)
        }
        // Missing response fields are replaced by empty strings or 0 instead of aborting, and the
        // session id is read from CitrusSessionManager at the moment the request is built.
        bannerRequestBody = BannerRequestBody(
            bannerSlots = bannerslots,
            catalogId = homeSlots.citrusAdCatalogId ?: "",
            contentStandardId = homeSlots.citrusAdContentStandardId ?: "",
            customerId = homeSlots.customerId ?: "",
            maxNumberOfAds = homeSlots.maxNoOfAds ?: 0,
            placement = homeSlots.placement ?: "",
            searchTerm = homeSlots.searchTerm ?: "",
            sessionId = CitrusSessionManager.getSessionId() ?: "",
            productFilters = productFilters.toList(),
            options = filterMode
        )
    }

    /**
     * Creates  Popular Products Section
     * Converts PopularProductSlots from API response to Section for UI display
     */
    fun createPopularProductsSectionFor(
        list: MutableList<PopularProductSlots?>?,
        buttonLable: String,
        environment: Environment,
        title: String
    ): SponsorProductAdSection? {
        // Null products, or products missing a name, images or url, are dropped by
        // createPopularProductItem; a null list gives an empty product list.
        val products = list?.mapNotNull { product ->
            createPopularProductItem(product, buttonLable, environment)
        } ?: emptyList()
        // A section is returned even when no products survive; the same label serves as each
        // item's button text and as the section's buttonLabel.
        return SponsorProductAdSection(
            title = title,
            products = products,
            buttonLabel = buttonLable
        )
    }

    /**
     * Builds a banner placeholder whose banners come from any citrusBannerResponse already
     * attached to the component (empty otherwise); insertCitrusBanners later matches banners to it
     * by slotId and position range.
     */
    public fun createCitrusBannerSection(
        components: ComponentSlots,
        separatorAbove: Boolean?
    ): CitrusBannerSection {
        // Numeric property values arrive as strings such as "2.0", because toPropertyMap stores
        // doubles with toString.
        val properties = toPropertyMap(components.otherProperties)
        // -1 is kept for any position that cannot be read.
        var startPos = -1
        var endPos = -1
        try {
            // Values are parsed as Double and truncated, so "2.0" gives 2; a missing key turns
            // into the text "null", which fails to parse, and the catch leaves the -1 default. If
            // startPos parses but endPos fails, startPos keeps its parsed value.
            startPos = properties["startPos"].toString().toDouble().toInt()
            endPos = properties["endPos"].toString().toDouble().toInt()
        } catch (e: Exception) {
        }

        // endPos is stored as count: insertCitrusBanners treats position through count as an
        // inclusive range of banner positions. Example: startPos "1.0" and endPos "3.0" accept
        // banners at positions 1, 2 and 3.
        return CitrusBannerSection(
            banners = components.citrusBannerResponse?.banners ?: emptyList(),
            slotId = properties["slotId"] ?: "",
            position = startPos,
            count = endPos,
            enabled = separatorAbove ?: false
        )
    }

    /**
     * Create a modified section with citrus banner ad data
     */
    private fun replaceWithCitrusAds(
        index: Int,
        sections: MutableList<SectionSpec>,
        banners: List<CitrusBannerAdS>,
        slotId: String,
        position: Int,
        count: Int
    ): MutableList<SectionSpec> {
        // Removing and inserting at the same index keeps the list length unchanged, so indexes
        // taken from the original list stay valid for later replacements in the same pass.
        try {
            // An out-of-range index throws here, the catch swallows it, and the list is returned
            // as it was; the new section always gets enabled set to false.
            sections.removeAt(index)
            sections.add(index, CitrusBannerSection(banners, slotId, position, count, false))
        } catch (e: Exception) {
        }
        // The same list instance it was given, edited in place.
        return sections
    }

    /**
     * Consolidate rewards and rewards balance sections into one summary section
     */
    fun consolidateSections(sections: List<SectionSpec>): List<SectionSpec> {
        // Edits a copy so the caller's list is left unchanged.
        val clonedSections: MutableList<SectionSpec> = sections.toMutableList()
        // Holder that collects the rewards section and the balance section into one summary entry.
        val rewardsSummarySection = RewardsContent(null, null)
        var index = 0 // Initialize to 0 in case it's not found so we have a default insertion point

        // Each loop walks a filtered snapshot so removing from clonedSections does not disturb
        // iteration; with several rewards sections the last one wins both the summary slot and the
        // index.
        if (sections.any { it is RewardsSection }) {
            for (rewardsSection in clonedSections.filterIsInstance<RewardsSection>()) {
                // The index is read before removal, in a list already shortened by earlier
                // removals. Example: [Search, Rewards, Balance, Promo] gives index 1 for Rewards,
                // then [Search, Balance, Promo] gives index 1 for Balance, leaving [Search,
                // Promo].
                index = clonedSections.indexOf(rewardsSection)
                rewardsSummarySection.rewards = rewardsSection
                clonedSections.remove(rewardsSection)
            }
        }

        // When a balance section exists its index replaces the rewards index, so the summary takes
        // the place of the last balance section removed.
        if (sections.any { it is RewardsBalanceSection }) {
            for (balanceSection in clonedSections.filterIsInstance<RewardsBalanceSection>()) {
                index = clonedSections.indexOf(balanceSection)
                rewardsSummarySection.balance = balanceSection
                clonedSections.remove(balanceSection)
            }
        }

        // The summary section is only added when there was a rewards section
        if (sections.any { it is RewardsSection }) {
            // Continuing the example, the summary goes in at 1, giving [Search, Summary, Promo]; a
            // balance section with no rewards section is removed and nothing takes its place.
            clonedSections.add(index, rewardsSummarySection)
        }
        return clonedSections
    }

    /**
     * Apply user-specific filters (logged in, age verified)
     */
    fun applyAccountFilters(sections: List<SectionSpec>): List<SectionSpec> {
        // Works on a copy of the input; tobacco, image-link and empty-offers sections are gathered
        // into one CardsSection.
        var clonedSections: MutableList<SectionSpec> = sections.toMutableList()
        var standardSectionIndex = 0
        var successCases = false

        // Read from the cached personal-info result at call time; a missing result or an error
        // counts as not age-verified.
        var isUnlockedForTobacco: Boolean = PersonalInfoRepository.instance
            .result.value?.valueOrNull
            ?.isAgeVerifiedForTobacco == true
        // Starts with all three cards empty; each loop below fills one slot, and later sections of
        // the same type overwrite earlier ones.
        val cardsSection = CardsSection(null, null, null)
        for (tobaccoSection in sections.filterIsInstance<ImageTextSection>()) {
            if (isUnlockedForTobacco) {
                // The insertion index is taken from clonedSections just before the section is
                // removed. The last category processed wins: offers over image links over
                // tobacco. For example, [Offers, Search] gives index 0 and the result [Cards,
                // Search].
                standardSectionIndex = clonedSections.indexOf(tobaccoSection)
                cardsSection.tertiaryCard = tobaccoSection
                successCases = true
            }
            // The tobacco section is removed whether or not the user is verified, so unverified
            // users never see it on its own and it never becomes a card.
            clonedSections.remove(tobaccoSection)
        }

        // Image-link sections become the secondary card without any account check.
        for (imageLinkSection in sections.filterIsInstance<ImageLinkSection>()) {
            standardSectionIndex = clonedSections.indexOf(imageLinkSection)
            cardsSection.secondaryCard = imageLinkSection
            clonedSections.remove(imageLinkSection)
            successCases = true
        }

        // Empty-offers sections become the primary card; being processed last, they decide the
        // insertion index whenever one is present.
        for (offersSection in sections.filterIsInstance<EmptyOffersSection>()) {
            standardSectionIndex = clonedSections.indexOf(offersSection)
            cardsSection.primaryCard = offersSection
            clonedSections.remove(offersSection)
            successCases = true
        }

        // The card group is inserted only if at least one card was captured; an unverified user
        // whose only candidate is a tobacco section just loses that section.
        if (successCases) {
            clonedSections.add(standardSectionIndex, cardsSection)
        }

        // The caller's list is untouched; the returned copy carries the changes.
        return clonedSections
    }

    /**
     * Creates the sponsored products section from the citrus sponsored ad response
     */
    private fun createSponsoredProductsSection(
        components: ComponentSlots,
        environment: Environment
    ): SponsorProductAdSection {
        // Property values from the component supply the title, the button label and each product's
        // label.
        val propertyList = toPropertyMap(components.otherProperties)
        // Overwrites the shared count from the ad response, using 0 when the response is absent;
        // createMarketingSpadSection resets it to 0 when ads are off.
        sponsoredProductCount = components.citrusSponsoredAdResponse?.noOfSponsoredProducts ?: 0
        val products = components.citrusSponsoredAdResponse?.products ?: mutableListOf()

        // Products missing a name, images or url are dropped by
        // createPopularProductItemWithProperties, and the ctaText property labels every product
        // button.
        return SponsorProductAdSection(
            title = propertyList["title"] ?: "",
            products = products.mapNotNull {
                createPopularProductItemWithProperties(
                    it,
                    propertyList,
                    environment
                )
            },
            buttonLabel = propertyList["ctaText"] ?: ""
        )
    }

    private fun createRmnBannerSection(
        isCitrusBannerEnabled: Boolean,
        components: ComponentSlots
    ): CitrusBannerSection? {
        // Banner placeholders exist only when the current response enables ads, and their enabled
        // flag is always false here.
        return if (isCitrusBannerEnabled) {
            createCitrusBannerSection(components, false)
        } else {
            null
        }
    }

    /**
     * Create sub-component carousel from ComponentSlots
     */
    private fun createSubComponentCarousel(
        subComponents: List<SubComponentSlots?>,
        separatorAbove: Boolean?,
        environment: Environment
    ): ItemListSection {
        // Null sub-components and those without a urlLink property are dropped, so the carousel
        // may hold fewer items than the response lists.
        val items = subComponents.mapNotNull { subComponent ->
            createSubComponentItem(subComponent, environment)
        }

        return ItemListSection(items, separatorAbove ?: false)
    }

    /**
     * Create a carousel item from a sub-component
     */
    private fun createSubComponentItem(
        subComponent: SubComponentSlots?,
        environment: Environment
    ): SectionItem? {
        if (subComponent == null) return null

        val propertyList = toPropertyMap(subComponent.otherProperties)

        val label = propertyList["ctaText"]
        // The link is required: without urlLink the item is skipped, whereas a missing ctaText
        // only gives an empty label.
        val urlLink = propertyList["urlLink"] ?: return null

        val deepLink = DeepLinkRoute(urlLink)
        // The mobileMedia media object supplies the alt text and the code for the content-select
        // event, while the image URL itself comes from the mobileMedia property.
        val componentCode = subComponent.componentMediaObjs?.find { it.key == "mobileMedia" }

        // Taps that lead to app screens log selectCarousel with the target's page name; external
        // browser links use the default handler and log nothing.
        val analyticsEvent = resolveDeepLinkEvent(
            link = deepLink,
            whenAppPage = { pageName -> AnalyticsEvents.selectCarousel(pageName) }
        )

        val action = ButtonAction(label ?: "", deepLink, analyticsEvent)
        // The image URL is resolved against the given environment.
        val image = CommonConverter.toNetworkImageSpecFromUrl(propertyList["mobileMedia"], environment)
        val altText = componentCode?.altText
        val contentSelectEvent = AnalyticsEvents.selectHomepageContent(componentCode?.code)

        // The item carries two analytics events: one on its action for the tap and one for
        // selecting the homepage content.
        return SectionItem(
            action = action,
            image = image,
            subtitle = altText,
            analyticsInfo = contentSelectEvent
        )
    }

    /**
     * Resolves the analytics event for a deep link: external browser targets go to
     * [onExternalBrowser], app targets go by screen name to [whenAppPage]
     */
    private fun resolveDeepLinkEvent(
        link: DeepLinkRoute,
        onExternalBrowser: (DeepLinkTarget.ExternalBrowserTarget) -> AnalyticsEvent? = { null },
        whenAppPage: (String) -> AnalyticsEvent? = ::createDefaultHomePageContentClickEvent
    ): AnalyticsEvent? {
        // A link DeepLinkMapper cannot map yields no event.
        val target = DeepLinkMapper.mapDeepLink(link) ?: return null
        // With only a link passed, external targets log nothing and app targets log
        // selectHomepageContent with the page name, via the two default handlers.
        if (target is DeepLinkTarget.ExternalBrowserTarget) {
            return onExternalBrowser(target)
        }
        return whenAppPage(PageNames.toPageName(target))
    }


    /**
     * Creates a product item whose button label comes from the component properties
     */
    fun createPopularProductItemWithProperties(
        product: PopularProductSlots?,
        propertyList: Map<String, String>,
        environment: Environment
    ): ProductItem? {
        // Name, images and url are required; a product missing any of them is skipped by the
        // callers' mapNotNull.
        if (product == null) return null

        val productName = product.name ?: return null
        val productImages = product.images ?: return null
        val productUrl = product.url ?: return null

        val productLink = DeepLinkRoute(productUrl)
        // The product code is known only when the url maps to a product detail target; any other
        // target sends a null code in the event.
        val code = (DeepLinkMapper.mapDeepLink(productLink) as? DeepLinkTarget.PdpTarget)?.code

        val analyticsEvent = AnalyticsEvents.selectPopularPick(
            productName,
            code,
            product.categoryCode ?: "",
        )
        // Every product in a section gets the same label, the component's ctaText, or an empty
        // string when it is absent.
        val label = propertyList.get(key = "ctaText") ?: ""
        val action = ButtonAction(label, productLink, analyticsEvent)
        val productImage = CommonConverter.toImageSpecList(productImages, environment)
        // citrusId is passed through unchanged to the item.
        return ProductItem(productName, productImage, action, product.citrusId)
    }

    /**
     * Checks if BannerSection is carry no banners
     */
    private fun isEmptyBannerSection(section: SectionSpec): Boolean {
        // Only banner sections with an empty banner list count as empty; every other section type
        // returns false.
        if (section is CitrusBannerSection && section.banners.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Creates a single PopularProductsSection item
     */
    private fun createPopularProductItem(
        product: PopularProductSlots?,
        buttonLable: String,
        environment: Environment
    ): ProductItem? {
        // Same checks and event as createPopularProductItemWithProperties; only the source of the
        // button label differs.
        if (product == null) return null

        val productName = product.name ?: return null
        val productImages = product.images ?: return null
        val productUrl = product.url ?: return null

        val productLink = DeepLinkRoute(productUrl)
        val code = (DeepLinkMapper.mapDeepLink(productLink) as? DeepLinkTarget.PdpTarget)?.code

        val analyticsEvent = AnalyticsEvents.selectPopularPick(
            productName,
            code,
            product.categoryCode ?: "",
        )
        // The label comes straight from the caller.
        val action = ButtonAction(buttonLable, productLink, analyticsEvent)
        val productImage = CommonConverter.toImageSpecList(productImages, environment)
        return ProductItem(productName, productImage, action, product.citrusId)
    }

    /**
     * Replaces sponsored product section from response to list
     */
    fun replaceSponsoredSection(
        replacement: SponsorProductAdSection?,
        sections: List<SectionSpec>,
        isCitrusBannerRequestEnabled: Boolean
    ): List<SectionSpec> {
        // When disabled or when no replacement is given, a plain copy of the input is returned.
        var resultSections: MutableList<SectionSpec> = sections.toMutableList()
        if (isCitrusBannerRequestEnabled && replacement != null) {
            try {
                // The original list is iterated while the copy is edited; because each replacement
                // removes and inserts at the same index, both lists keep the same length and
                // indexes stay aligned. Every SponsorProductAdSection is replaced by the same
                // replacement instance.
                sections.forEachIndexed { index, sectionSpec ->
                    if (sectionSpec is SponsorProductAdSection) {
                        resultSections.removeAt(index)
                        resultSections.add(index, replacement)
                    }
                }
            } catch (e: Exception) {

            }
        }
        // A new list; the caller's list is not modified.
        return resultSections
    }

    /**
     * Insert Citrus banner data/ads into sections
     */
    fun insertCitrusBanners(
        bannerResponse: CitrusAdBannerResponse?,
        sections: List<SectionSpec>,
        isCitrusBannerRequestEnabled: Boolean
    ): List<SectionSpec> {
        // Edits a copy; the banner matching below is done only when enabled and a response is
        // present.
        var resultSections: MutableList<SectionSpec> = sections.toMutableList()
        if (isCitrusBannerRequestEnabled && bannerResponse != null) {
            // Indexes from the unmodified input stay valid in resultSections because
            // replaceWithCitrusAds keeps the size unchanged.
            sections.forEachIndexed { index, sectionSpec ->
                if (sectionSpec is CitrusBannerSection) {
                    // A banner is kept when its slotId matches and its position lies in the
                    // inclusive position..count range. Example: a section with slotId "s",
                    // position 1 and count 3 keeps banners for slot "s" at positions 1, 2 and 3
                    // and drops one at position 4.
                    val filteredBanners: List<CitrusBannerAdS> =
                        bannerResponse.banners.filter { banner ->
                            banner.slotId == sectionSpec.slotId &&
                                    sectionSpec.position <= banner.position &&
                                    banner.position <= sectionSpec.count
                        }

                    // Sorting by position fixes the order in which the split sections appear.
                    val sortedBanners = filteredBanners.sortedBy { it.position }
                    resultSections = replaceWithCitrusAds(
                        index = index,
                        sections = resultSections,
                        banners = sortedBanners,
                        slotId = sectionSpec.slotId,
                        position = sectionSpec.position,
                        count = sectionSpec.count
                    )
                }
            }
        }
        // Runs even when disabled or without a response, so every banner section that still
        // carries no banners is dropped, including placeholders built before any banner response
        // arrived.
        resultSections.removeAll { section ->
            isEmptyBannerSection(section)
        }
        // Splitting edits this second copy while iterating resultSections, so indexes must be
        // shifted by offset.
        var returnSections: MutableList<SectionSpec> = resultSections.toMutableList()
        try {
            // offset counts the extra entries added by earlier splits: a section with n banners
            // becomes n sections and pushes later items down by n - 1.
            var offset = 0
            resultSections.forEachIndexed { index, section ->
                if (section is CitrusBannerSection && section.banners.size > 1) {
                    returnSections =
                        insertCitrusBannerAds(index + offset, section, returnSections)
                    offset += section.banners.size - 1
                }
            }
        } catch (e: NullPointerException) {
            // Any failure stops the splitting and is passed to handleException; the list returned
            // keeps the splits completed before the failure.
            handleException(e)
        } catch (e: ArrayIndexOutOfBoundsException) {
            handleException(e)
        } catch (e: Exception) {
            handleException(e)
        }

        // The banner entries in the result each hold exactly one banner.
        return returnSections
    }

    /**
     * Splits a banner section with multiple ads into one section per ad
     */
    private fun insertCitrusBannerAds(
        index: Int,
        sectionCitrus: CitrusBannerSection,
        sections: MutableList<SectionSpec>
    ): MutableList<SectionSpec> {
        // The shadowing variable advances the insertion point so the new sections land at
        // consecutive positions in banner order.
        var index = index
        // The multi-banner entry is removed first, then one single-banner section per ad is
        // inserted in its place, copying slotId, range and divider flag; the passed list is edited
        // in place and returned.
        sections.removeAt(index)
        val banners = sectionCitrus.banners
        for (banner in banners) {
            val section = CitrusBannerSection(
                banners = listOf(
                    banner
                ), slotId = sectionCitrus.slotId,
                position = sectionCitrus.position,
                count = sectionCitrus.count,
                enabled = sectionCitrus.showDivider
            )
            sections.add(index, section)
            index++
        }
        return sections
    }

    /**
     * Create UserGreetingSection from DynamicContentJson sectionspec
     */
    private fun createUserGreetingSection(data: UserGreetingSectionJson?): UserGreetingSection? {
        // The prefix is required; includeUserName defaults to false, and a missing suffix becomes
        // an empty string.
        if (data == null) return null
        val includeUserName = data.includeUserName ?: false
        val prefix = data.prefix ?: return null
        val suffix = data.suffix
        val suffixValue = suffix ?: ""

        // The final argument is always null here.
        return UserGreetingSection(includeUserName, prefix, suffixValue, null)
    }

    private fun convertZeroPriceSection(data: ComponentSlots): RewardsBalanceSection {

        // Both amounts are always zero, whatever the component carries.
        val zeroAmount = BigDecimal.ZERO
        return RewardsBalanceSection(zeroAmount, zeroAmount)
    }

    /**
     * Create RewardsSection from DynamicContentJson sectionobject
     */
    private fun createRewardsSection(data: RewardsSectionJson?): RewardsSection? {
        // Same rules as the greeting section: the prefix is required and the flag and suffix get
        // defaults.
        if (data == null) return null
        val showUserName = data.includeUserName ?: false
        val msg = data.prefix ?: return null
        return RewardsSection(showUserName, msg, data.suffix ?: "", null)
    }

    /**
     * Create RewardsSection greeting a logged-in user from ComponentSlots
     */
    private fun createRewardsMessageSection(
        components: ComponentSlots,
    ): RewardsSection {

        // Built only for logged-in users, so the user name is always included.
        val propertyList = toPropertyMap(components.otherProperties)
        // The message is the msgForUser property followed by a space, with "!" as the suffix, so
        // the name presumably shows between them.
        return RewardsSection(
            true,
            "${propertyList["msgForUser"]} ",
            "!",
            null
        )
    }



    /**
     * Create SearchBox section (always visible)
     */
    private fun createSearchBoxSection(): SearchBoxSection {
        // SearchBox is always visible for all users
        return SearchBoxSection(true)
    }

    /**
     * Create PopularPicks section from ComponentSlots
     */
    private fun createPopularPicksSection(
        properties: ComponentSlots,
        separatorAbove: Boolean?,
        environment: Environment
    ): ProductListSection {
        // Products missing a name, images or url are dropped, and each remaining product's button
        // uses the ctaText property.
        val propertyList = toPropertyMap(properties.otherProperties)
        val products = properties.popularProducts ?: mutableListOf()

        // The title defaults to an empty string, and the flag from convertHomeSlots is false.
        return ProductListSection(
            title = propertyList["title"] ?: "",
            products = products.mapNotNull {
                createPopularProductItemWithProperties(
                    product = it,
                    propertyList = propertyList,
                    environment = environment
                )
            },
            enabled = separatorAbove ?: false
        )
    }

    /**
     * Create HomePageReorder section
     */
   private  fun createReorderSection(component: ComponentSlots, separatorAbove: Boolean?): EmptyItem {
        // Carries only the divider flag.
        return EmptyItem(
            separatorAbove ?: false
        )
    }

    /**
     * Create the offers counter section, only for logged-in users
     */
    private fun createAppOffersSection(properties: ComponentSlots): TitleCountSection? {
        // valueOrNull == true treats a missing state, an error or false alike as a guest, who gets
        // no section; the same check gates the other login-only builders below.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            // The counter section's divider flag is false.
            createCounterSection(properties, false)
        } else {
            null
        }
    }

    /**
     * Create EmptyItem  section
     */
    private fun createRecentOrdersSection(data: OrderSectionJson?, separatorAbove: Boolean?): EmptyItem? {
        // Only the presence of the order data is checked; its fields are not read.
        return if(data!=null){
            EmptyItem(
                separatorAbove ?: false
            )
        }else{
            null
        }
    }


    /**
     * Create RewardsBalance section from ComponentSlots, only for logged-in users
     */
    private fun createRewardsBalanceSection(data: ComponentSlots): RewardsBalanceSection? {
        // Guests get null, so no balance section appears for them.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            convertZeroPriceSection(data)
        } else null
    }

    /**
     * Create RewardsPrompt section
     */
    private fun createRewardsPromptSection(
        data: RewardsPromptSectionJson?,
        separatorAbove: Boolean?
    ): TitleSubtitleSection? {
        // Title and subtitle are both required; missing either drops the section.
        if (data == null) return null
        val title = data.title ?: return null
        val subtitle = data.subtitle ?: return null

        return TitleSubtitleSection(
            title = title,
            subtitle = subtitle,
            enabled = separatorAbove ?: false
        )
    }

    /**
     * Create SummerOfFreedom section, only for logged-in users
     */
    private fun createSummerOfFreedomSection(
        component: ComponentSlots,
        environment: Environment
    ): MediaSection? {
        // Logged-in users only; guests get null.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createCtaBannerSection(component, false, environment)
        }else{
            null
        }
    }

    /**
     * Create UnlockOffers section from ComponentSlots, only for logged-in users
     */
    private fun createUnlockOffersSection(
        components: ComponentSlots,
        environment: Environment
    ): ImageLinkSection? {
        // Logged-in users only; the result is an image-link section, which applyAccountFilters
        // later folds into the secondary card.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createMediaLinkSection(components, false, environment)
        }else{
            null
        }
    }

    /**
     * Create PromotedDeals section from ComponentSlots
     */
    fun createPromotedDealsSection(
        component: ComponentSlots,
        separatorAbove: Boolean
    ): PlaceholderSection? {
        // Always a placeholder with the given flag; the component is not read.
        return PlaceholderSection(separatorAbove)
    }

    /**
     * Create Challenge section from ComponentSlots, only for logged-in users
     */
    private fun createChallengeSection(
        components: ComponentSlots,
        environment: Environment
    ): ChallengeComponentSection? {
        // Logged-in users only; guests get no challenge section.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createCtaSection(components, environment)
        }else{
            null
        }
    }

    /**
     * Create Game section from ComponentSlots, only for logged-in users
     */
    private fun createGameSection(components: ComponentSlots, environment: Environment): TileImageSection? {
        // Logged-in users only; guests get no game section.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createGameMediaSection(components, false, environment)
        }else{
            null
        }
    }

    /**
     * Create EmptyOffers section from ComponentSlots, only for logged-in users
     */
   private  fun createHomePageOffersSection(
        component: ComponentSlots,
    ): EmptyOffersSection? {
        // Logged-in users only; the empty-offers section becomes the primary card in
        // applyAccountFilters.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createEmptyOffersSection(component)
        }else{
            null
        }
    }

    /**
     * Create HomePageRewards section from ComponentSlots:
     * a rewards greeting for logged-in users, a guest message otherwise
     */
   private  fun createHomePageRewardsSection(
        component: ComponentSlots,
    ): SectionSpec {
        // Unlike the other gated builders this never returns null: guests get a message section
        // instead of the greeting.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true) {
            createRewardsMessageSection(component)
        }else{
            // createMessageSection reads the login state again, and since it was just found not
            // true it normally picks msgForGuest.
            createMessageSection(component, false)
        }
    }

    /**
     * Create EmptyOffers section from ComponentSlots
     */
    private fun createEmptyOffersSection(component: ComponentSlots): EmptyOffersSection {
        // A fresh empty section each time; the component is not read.
        return EmptyOffersSection()
    }

    /**
     * Create challenge CTA section with its mobile image from ComponentSlots
     */
    private fun createCtaSection(
        component: ComponentSlots,
        environment: Environment
    ): ChallengeComponentSection {
        // The image and its alt text come from the mobileImage media object, not from a property.
        val propertyList = toPropertyMap(component.otherProperties)
        val mediaObjSlots = component.componentMediaObjs
        val imageUrl = mediaObjSlots?.find { it.key == "mobileImage" }

        // Extract CTA components from property list using consistent key names
        val text = propertyList["ctaText"]
        // A missing link becomes an empty route instead of dropping the section; the ctaText
        // property stays nullable.
        val url = propertyList["ctaLink"] ?: ""

        val deepLink = DeepLinkRoute(url)

        // The button has no label and always logs inboxClick with no argument.
        return ChallengeComponentSection(
            text,
            CommonConverter.toNetworkImageSpecFromUrl(imageUrl?.url, environment),
            imageUrl?.altText,
            ButtonAction(
                buttonLabel = "", deepLink = deepLink,
                analyticsEvent = AnalyticsEvents.inboxClick(null)
            )
        )
    }

    /**
     * Create ImageTile section from ComponentSlots
     */
    private fun createImageSection(
        component: ComponentSlots,
        separatorAbove: Boolean,
        environment: Environment
    ): ImageTile? {
        // The image comes from the mobileImage media object and the link from the ctaLink
        // property.
        val propertyList = toPropertyMap(component.otherProperties)
        val mediaObjSlots = component.componentMediaObjs
        val imageUrl = mediaObjSlots?.find { it.key == "mobileImage" }
        val urlLink = propertyList["ctaLink"]
        // Without a ctaLink there is no tile at all.
        val deepLink = urlLink?.let { url -> DeepLinkRoute(url) } ?: return null

        // fullWidth takes the separator flag, which is false when called from convertHomeSlots;
        // taps log a nav click for the loyalty tab landing page.
        return ImageTile(
            image = CommonConverter.toNetworkImageSpecFromUrl(imageUrl?.url, environment),
            action = ButtonAction(
                buttonLabel = "",
                deepLink = deepLink,
                analyticsEvent = AnalyticsEvents.navClick(PageNames.loyaltyTabLandingPage)
            ),
            fullWidth = separatorAbove
        )
    }

    /**
     * Create PlaceHolder section from ComponentSlots
     */
    private fun createEmptySearchSection(
        component: ComponentSlots
    ): MessageItem? {
        val propertyList = toPropertyMap(component.otherProperties)
        // A missing content property gives an empty message, so a section is always returned.
        return MessageItem(propertyList["content"] ?: "")
    }

    /**
     * Create CareerContentBlock section for horizontal and vertical content blocks
     */
    private fun createCareerContentBlock(
        component: ComponentSlots,
        separatorAbove: Boolean?,
        colorScheme: String?,
        environment: Environment
    ): BannerSection {
        // Header and body come from the component itself; the tile comes from only the first
        // sub-component, and later sub-components are ignored.
        val componentPropertyList = toPropertyMap(component.otherProperties)
        // Null when there are no sub-components or the first has no properties, which makes the
        // tile link null.
        val subComponentPropertyList = component.subComponents?.firstOrNull()
            ?.otherProperties?.let { toPropertyMap(it) }

        // 1. Media alt text from subcomponent
        val altText = component.subComponents?.firstOrNull()
            ?.componentMediaObjs?.find { it.key == "mobileTileImage" }
            ?.altText

        // 2. Header text from component otherProperties
        val headerText = componentPropertyList["header"]

        // 3. Body text from component otherProperties
        val bodyText = componentPropertyList["subHeader"]

        // 4. Section model from createBannerTileSection(subComponent.otherProperties)
        val sectionModel = createBannerTileSection(subComponentPropertyList, colorScheme ?: "", environment)

        // The tile's alt text is used as the CTA label of the whole banner.
        return BannerSection(
            title = headerText,
            description = bodyText,
            link = sectionModel,
            ctaLabel = altText,
            showDivider = separatorAbove ?: false
        )
    }

    /**
     * Parse color scheme from string
     */
    private fun parseColorScheme(colorSchemeString: String?): ColorScheme {
        // Matching ignores case; null or any unknown string falls back to DARK. Callers pass
        // ColorScheme.X.toString(), which maps back only if it lowercases to one of these names.
        return when (colorSchemeString?.lowercase()) {
            "purple" -> ColorScheme.PURPLE
            "dark" -> ColorScheme.DARK
            "light" -> ColorScheme.LIGHT
            else -> ColorScheme.DARK // Default to DARK for unknown values
        }
    }

    private fun createBannerTileSection(
        properties: Map<String, String>?,
        colorScheme: String?,
        environment: Environment
    ): RichLayoutContent? {
        // Without sub-component properties the banner gets no tile.
        if (properties == null) return null

        val urlLink = properties["ctaUrl"] ?: ""
        // Absolute URLs are kept; relative ones get the environment's web base URL in front.
        // Example: "/deals" becomes base URL + "/deals", while "" stays "".
        val resolvedUrlLink = if (urlLink.isEmpty() || !urlLink.startsWith("http")) {
            // Relative URLs are prefixed with the web base URL of the environment
            if (urlLink.isNotEmpty()) "${environment.website.baseUrl}$urlLink" else ""
        } else {
            urlLink
        }
        val deepLink = DeepLinkRoute(resolvedUrlLink)
        // The event comes from the default resolver: selectHomepageContent for in-app targets,
        // none for external browser links.
        val actionModel = ButtonAction(
            properties["ctaText"] ?: "", deepLink,
            resolveDeepLinkEvent(deepLink)
        )

        // Missing header or description become empty strings, and the ColorScheme string is parsed
        // by parseColorScheme.
        return RichLayoutContent(
            style = parseColorScheme(colorScheme),
            image = CommonConverter.toNetworkImageSpecFromUrl(
                properties["mobileTileImage"],
                environment
            ),
            caption = properties["header"] ?: "",
            footnote = properties["description"] ?: "",
            buttonAction = actionModel

        )
    }

    /**
     * Create future order section, only for logged-in users
     */
    private fun createFutureOrderSection(properties: ComponentSlots): DefaultSection? {
        // Logged-in users only; the section carries a false divider flag.
        return if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == true)
            injectFutureOrder(properties, false)
        else null
    }

    /**
     * Create Tobacco section from ComponentSlots
     */
    private fun createTobaccoSection(
        components: ComponentSlots,
        separatorAbove: Boolean?,
        environment: Environment
    ): ImageTextSection {
        // The properties are placed as the code shows: ctaText as title, the media property as
        // image, urlLink as subtitle.
        val propertyList = toPropertyMap(components.otherProperties)
        return ImageTextSection(
            title = propertyList["ctaText"],
            image = CommonConverter.toNetworkImageSpecFromUrl(
                propertyList["media"],
                environment
            ),
            subtitle = propertyList["urlLink"], showDivider = separatorAbove ?: false
        )
    }

    /**
     * Create MediaLink section from ComponentSlots
     */
    private fun createMediaLinkSection(
        components: ComponentSlots,
        separatorAbove: Boolean,
        environment: Environment
    ): ImageLinkSection {
        // The title is the component's own name rather than a property.
        val name = components.name
        val propertyList = toPropertyMap(components.otherProperties)
        // The image comes from the media property and the subtitle from urlLink.
        return ImageLinkSection(

            title = name,
            image = CommonConverter.toNetworkImageSpecFromUrl(propertyList["media"], environment),
            subtitle = propertyList["urlLink"],
            showDivider = separatorAbove
        )
    }

    /**
     * Create game section with its mobile media from ComponentSlots
     */
    private fun createGameMediaSection(
        component: ComponentSlots,
        separatorAbove: Boolean,
        environment: Environment
    ): TileImageSection {
        // Image and alt text come from the mobileMedia media object; the link comes from the
        // urlLink property.
        val propertyList = toPropertyMap(component.otherProperties)
        val mediaObj = component.componentMediaObjs?.find { it.key == "mobileMedia" }

        // The button has no label and no analytics event, and a missing urlLink gives an empty
        // route.
        return TileImageSection(
            CommonConverter.toNetworkImageSpecFromUrl(mediaObj?.url, environment),
            mediaObj?.altText,
            ButtonAction("", DeepLinkRoute(propertyList["urlLink"] ?: ""), null),
            separatorAbove
        )
    }

    /**
     * Create HeadlineItems carousel section from FeaturedNewCarouselSection
     */
    private fun createFeaturedNewCarouselSection(
        data: FeaturedNewCarouselSectionJson?,
        environment: Environment
    ): SectionSpec? {
        // A headline and an item list are both required.
        if (data == null) return null
        val headline = data.headline ?: return null
        val itemsList = data.items ?: return null

        // This helper never returns null, so the check after it never drops the section.
        val items = createFeaturedNewItems(itemsList, environment)
        if (items == null) return null

        // The divider is always off for this section type.
        return HeadlineItemsSection(
            items = items,
            headline = headline,
            showDivider = false
        )
    }

    /**
     * Helper function to create FeaturedNew items for HeadlineItemsSection
     */
    private fun createFeaturedNewItems(
        itemsList: List<FeaturedNewItemSpecJson>,
        environment: Environment
    ): List<ImageCardSection>? {
        // Every item is kept: a CTA missing its label or action only leaves that card without an
        // action.
        return itemsList.map { item ->
            ImageCardSection(
                item.headline,
                item.text,
                item.cta?.let { createCtaModel(it, null) },
                CommonConverter.toImageSpecList(item.image, environment),
                false,
            )
        }
    }

    /**
     * Create future order section from ComponentSlots
     */

   private  fun injectFutureOrder(component: ComponentSlots, separatorAbove: Boolean?): DefaultSection {
        // Carries only the divider flag.
        return DefaultSection(
            separatorAbove ?: false
        )
    }

    /**
     * Create HeroCarousel section from list of HeroCarouselSectionSpec
     */
    private fun createHeroCarouselSection(
        data: List<HeroCarouselSectionJson?>?,
        separatorAbove: Boolean?,
        environment: Environment
    ): ItemListSection? {
        // A null list drops the section, but an empty or fully invalid list still yields an empty
        // carousel.
        if (data == null) return null
        val items = data.mapNotNull { item ->
            createHeroCarouselItem(item, environment)
        }

        // Items that failed to convert are simply absent.
        return ItemListSection(
            items = items,
            showDivider = separatorAbove ?: false
        )
    }

    /**
     * Helper function to create HeroCarouselItem for ItemListSection
     */
    private fun createHeroCarouselItem(
        item: HeroCarouselSectionJson?,
        environment: Environment
    ): SectionItem? {
        // An item needs an image and a CTA with both a label and an action; otherwise it is
        // skipped.
        if (item == null) return null
        val image = item.image ?: return null
        val cta = item.cta ?: return null
        // Hero taps log selectCarousel with no page name.
        val action = createCtaModel(cta, AnalyticsEvents.selectCarousel(null)) ?: return null

        return SectionItem(
            action = action,
            image = CommonConverter.toImageSpecList(image, environment),
            subtitle = "",
            analyticsInfo = null
        )
    }

    /**
     * Create ProductCarousel section from list of ProductCarouselSpec
     */
    private fun createPopularProductsCarousel(
        data: List<ProductCarouselSectionJson?>?,
        separatorAbove: Boolean?,
        environment: Environment
    ): ProductListSection? {
        // A null list drops the section; otherwise all items that convert are kept and the title
        // is empty.
        if (data == null) return null
        val products = data.mapNotNull { item ->
            createProductCarouselItem(item, environment)
        }

        return ProductListSection(
            title = "",
            products = products,
            enabled = separatorAbove ?: false
        )
    }

    /**
     * Helper function to create ProductItem for ProductListSection
     */
    private fun createProductCarouselItem(
        item: ProductCarouselSectionJson?,
        environment: Environment
    ): ProductItem? {
        // Image, name and a complete CTA are required per item.
        if (item == null) return null
        val image = item.image ?: return null
        val title = item.name ?: return null
        val cta = item.cta ?: return null
        // Carousel products carry no analytics event.
        val action = createCtaModel(cta, null) ?: return null

        return ProductItem(
            name = title,
            image = CommonConverter.toImageSpecList(image, environment),
            action = action
        )
    }

    /**
     * Create ImageCardSection from ImageCardSection DTO
     */
    private fun createImageCardSection(
        data: ImageCardSectionJson?,
        separatorAbove: Boolean?,
        environment: Environment
    ): ImageCardSection? {
        // Only the CTA is required; the image is passed on as it is.
        if (data == null) return null
        val image = data.image
        val cta = data.cta ?: return null
        val networkImage = image.let { CommonConverter.toImageSpecList(it, environment) }
        // A CTA missing its label or action drops the whole card.
        val action = createCtaModel(cta, null) ?: return null

        return ImageCardSection(
            title = null,
            subtitle = null,
            image = networkImage,
            action = action,
            showDivider = separatorAbove ?: false
        )
    }

    /**
     * Create RichLayout section from RichLayoutSectionJson
     */
    private fun createRichLayoutSection(
        data: RichLayoutSectionJson?,
        separatorAbove: Boolean?,
        environment: Environment
    ): BannerSection? {
        // The subsection is required, yet its conversion can still return null, leaving the banner
        // without a link.
        if (data == null) return null
        val subsection = data.subsection ?: return null

        return BannerSection(
            title = data.headline,
            description = data.text,
            link = createRichLayoutSubSection(subsection, environment),
            showDivider = separatorAbove ?: false
        )
    }

    /**
     * Returns null when the sub-section, its CTA, or the CTA's label or action is missing.
     */
    private fun createRichLayoutSubSection(
        data: RichLayoutSubSectionJson?,
        environment: Environment
    ): RichLayoutContent? {
        if (data == null) return null
        val cta = data.cta ?: return null

        // Unknown or missing color scheme names become DARK.
        val colorScheme = parseColorScheme(data.colorScheme)
        val backgroundImage = data.image
        val headline = data.headline
        val body = data.text
        val ctaText = cta.label
        val ctaLink = cta.action


        // The early returns inside the button arguments mean a CTA without label or action yields
        // null instead of a half-built layout.
        return RichLayoutContent(
            style = colorScheme,
            image = CommonConverter.toImageSpecList(backgroundImage, environment),
            caption = headline ?: "",
            footnote = body ?: "",
            buttonAction = ButtonAction(ctaText ?: return null, DeepLinkRoute(ctaLink ?: return null))
        )
    }

    /**
     * The default app-page handler for resolveDeepLinkEvent.
     */
    private fun createDefaultHomePageContentClickEvent(pageName: String): AnalyticsEvent =
        AnalyticsEvents.selectHomepageContent(pageName)

    /**
     * Create CTA model from a CTA DTO
     */
    private fun createCtaModel(
        data: CtaJson,
        analyticsEvent: AnalyticsEvent?
    ): ButtonAction? {
        // Both label and action are required; either missing gives null, which most callers treat
        // as dropping the item.
        val label = data.label ?: return null
        val action = data.action ?: return null

        // The analytics event is whatever the caller passes, possibly null.
        return ButtonAction(
            buttonLabel = label,
            deepLink = DeepLinkRoute(action),
            analyticsEvent = analyticsEvent
        )
    }

    /**
     * Create LoginPrompt section from LoginPromptSectionJson
     */
    private fun createLoginPromptSection(
        data: LoginPromptSectionJson?,
        separatorAbove: Boolean?
    ): TextBlock? {
        // Title and subtitle are both required.
        if (data == null) return null
        val title = data.title ?: return null
        val subtitle = data.subtitle ?: return null

        // The separator flag becomes fullWidth, with false as default.
        return TextBlock(
            title = title,
            subtitle = subtitle, fullWidth = separatorAbove ?: false
        )
    }

    /**
     * Create CounterSection from ComponentSlots
     */
    private fun createCounterSection(
        component: ComponentSlots,
        separatorAbove: Boolean
    ): TitleCountSection {
        // The title may be null.
        val propertyList = toPropertyMap(component.otherProperties)
        // defaultViewCount is parsed as Double and truncated, so "3.0" gives 3; a missing key
        // gives a null count.
        return TitleCountSection(propertyList["title"], propertyList["defaultViewCount"]?.toDouble()?.toInt(), separatorAbove)
    }

    /**
     * Create MessageSection from ComponentSlots
     */
    private fun createMessageSection(
        component: ComponentSlots,
        separatorAbove: Boolean?
    ): TitleSubtitleSection {
        // Reads the login state itself, independent of any earlier check made by its caller.
        val isLoggedIn = AccountRepository.getInstance()
            .loggedInState.value?.valueOrNull == true
        val propertyList = toPropertyMap(component.otherProperties)
        // Picks msgForUser or msgForGuest by login state; a missing property gives an empty title,
        // and the subtitle is always empty.
        val message = if (isLoggedIn) {
            propertyList["msgForUser"]
        } else {
            propertyList["msgForGuest"]
        }

        return TitleSubtitleSection(title = message ?: "",
            subtitle = "", enabled = separatorAbove ?: false)
    }

    /**
     * Create sponsored products section when citrus content requests are enabled
     */
    private fun createMarketingSpadSection(
        isCitrusContentRequestEnabled: Boolean,
        component: ComponentSlots,
        environment: Environment
    ): SponsorProductAdSection? {
        // The sponsored section exists only when ads are enabled for the current response.
        return if (isCitrusContentRequestEnabled) {
            createSponsoredProductsSection(component, environment)
        } else {
            // Resetting the shared count keeps an earlier response's count from surviving once ads
            // are off.
            sponsoredProductCount = 0
            null
        }
    }

    /**
     * Exception handling for citrus banner processing
     */
    private fun handleException(exception: Exception) {
    }

    /**
     * Converts OtherPropertySlots list to property map
     */

    fun toPropertyMap(propertyList: List<OtherPropertySlots>?): HashMap<String, String> {
        // Builds a fresh map on every call; a null list gives an empty map.
        val map = HashMap<String, String>()
        // A new adapter for Value is made from the shared Moshi instance on each call.
        val typePropertyAdapter = ApiClientProvider.moshi.adapter(Value::class.java)
        propertyList?.forEach { property ->
            try {
                // fromJsonValue converts the already-parsed raw value; a conversion failure throws
                // and the catch skips just that property.
                val value: Value? = typePropertyAdapter.fromJsonValue(property.value)
                val key = property.key
                if (value?.value is String && key != null) {
                    // A later property with the same key overwrites an earlier one.
                    map[key] = value.value
                } else if (value?.value is Double && key != null) {
                    map[key] = value.value.toString()
                } else if (value?.value is Int && key != null) {
                    map[key] = value.value.toString()
                }
            } catch (ex: Exception) {
            }
        }
        // Keys the component lacks are simply absent, so every reader must handle null lookups.
        return map
    }

    /**
     * Create LinkText section from ComponentSlots
     */
    private fun createCtaBannerSection(
        properties: ComponentSlots,
        separatorAbove: Boolean,
        environment: Environment
    ): MediaSection {
        // The CTA text becomes the title and the raw ctaLink the subtitle; the link is not turned
        // into a route here.
        val propertyList = toPropertyMap(properties.otherProperties)

        val ctaText = propertyList["ctaText"]
        val ctaLink = propertyList["ctaLink"]

        // Unlike the challenge and image builders, this image URL comes from the mobileImage
        // property, not from the media objects.
        val imageUrl = CommonConverter.toNetworkImageSpecFromUrl(propertyList.get(key = "mobileImage"), environment)

        // componentMediaObjs carry the alt text
        val componentSlotMobile = properties.componentMediaObjs

        // The media objects are passed on whole as slots, so the alt text is read from them later.
        return MediaSection(
            title= ctaText,
            subtitle= ctaLink,
            image= imageUrl,
            slots = componentSlotMobile,
            showDivider = separatorAbove
        )
    }
}
