/*
 * Turns a sweepstakes-info JSON payload into UI section models. mapComponents dispatches each
 * component on its typeCode string to one of four builders and drops any unknown type. Each
 * builder reads the component's otherProperties through CommonConverter.toPropertyMap, looks
 * fields up by the SPROP keys, and builds images with the shared Environment. The vertical
 * container also builds a CTA from its first sub-component, resolving relative URLs against the
 * site base URL and attaching an event from resolveDeepLinkEvent. Every builder is called with its
 * loading flag set to false.
 */
package com.welnefen.commerce.logic

import app.search.item.BannerSection
import app.search.item.ButtonAction
import app.search.item.RichLayoutContent
import app.search.item.SectionSpec
import app.taldavia.ActionLink
import app.taldavia.PromoCard
import app.taldavia.SectionList
import app.taldavia.TaldaviaEntriesModel
import app.taldavia.TextItem
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.PageNames
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.remote.json.menu.response.Component
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.sweepstakesinfo.model.DynamicTaldaViaInfoJson
import com.welnefen.commerce.ui.sweepstakesinfo.model.TaldaViaEntriesJson
import deeplink.DeepLinkRoute
import remote.Environment
import section.ColorScheme

/**
 * Converter for mapping JSON DTO models to UI-facing data classes.
 */
@Suppress("TooManyFunctions")
object DynamicTaldaViaInfoContentConverter {

    /**
     * Passes the payload title and a literal false as the remaining constructor arguments; when
     * the payload has no components, the section list receives null rather than an empty list.
     */
    fun toTaldaViaInfo(
        json: DynamicTaldaViaInfoJson,
        environment: Environment
    ): SectionList =
        SectionList(
            mapComponents(json, environment),
            json.title,
            false
        )

    /**
     * A null payload gives a null model; otherwise only sweepStakeEntries is copied across.
     */
    fun toTaldaViaEntries(
        json: TaldaViaEntriesJson?
    ): TaldaviaEntriesModel? =
        json?.let { TaldaviaEntriesModel(sweepstakeEntries = it.sweepStakeEntries) }

    /**
     * Output order follows the JSON component order; only components whose typeCode matches one of
     * the four TypeCode strings survive mapNotNull, because every builder returns a non-null item.
     */
    private fun mapComponents(
        json: DynamicTaldaViaInfoJson,
        environment: Environment
    ): List<SectionSpec>? =
        json.components?.mapNotNull { component ->
            when (component.typeCode) {
                TypeCode.SIMPLE_BANNER_COMPONENT -> component.toSimpleBanner(isLoading = false, environment = environment)
                TypeCode.WELNEFEN_TILE_COMPONENT -> component.toWelnefenTile(isLoading = false, environment = environment)
                // The theme is fixed here, so parseTheme always yields ColorScheme.LIGHT for these
                // CTAs.
                TypeCode.VERTICAL_COMPONENT_CONTAINER -> component.toVerticalContainer(
                    isLoading = false,
                    theme = "light",
                    environment = environment
                )
                TypeCode.CMS_LINK_COMPONENT -> component.toCmsLink(isLoading = false)
                else -> null
            }
        }

    /**
     * The image comes from the "media" property and the link from "urlLink"; a missing key passes
     * null through to ActionLink.
     */
    private fun Component.toSimpleBanner(
        isLoading: Boolean,
        environment: Environment
    ): ActionLink {
        val props = CommonConverter.toPropertyMap(otherProperties)
        return ActionLink(
            CommonConverter.toNetworkImageSpecFromUrl(
                props[SPROP_MEDIA],
                environment
            ),
            props[SPROP_URL_LINK],
            isLoading
        )
    }

    /**
     * Any unrecognised or null theme falls back to DARK, so "blue" maps to ColorScheme.DARK.
     */
    private fun parseTheme(theme: String?) =
        when (theme) {
            "light" -> ColorScheme.LIGHT
            "dark" -> ColorScheme.DARK
            "purple" -> ColorScheme.PURPLE
            else -> ColorScheme.DARK
        }

    /**
     * Converts a Component to a BannerSection, using its first sub-component for the CTA content.
     */
    private fun Component.toVerticalContainer(
        isLoading: Boolean?,
        theme: String,
        environment: Environment
    ): BannerSection {
        val props = CommonConverter.toPropertyMap(otherProperties)
        // Only the first sub-component is read; with no sub-components, or none with properties,
        // this is null and buildCtaButton returns a null link.
        val ctaSubComponent = subComponents?.getOrNull(0)?.otherProperties?.let { CommonConverter.toPropertyMap(it) }
        // The loading flag doubles as showDivider, and a null flag means false.
        return BannerSection(
            title = props[SPROP_HEADER],
            description = props[SPROP_SUB_HEADER],
            link = buildCtaButton(ctaSubComponent, theme, environment),
            showDivider = isLoading ?: false
        )
    }

    private fun buildCtaButton(
        properties: Map<String, String>?,
        theme: String?,
        environment: Environment
    ): RichLayoutContent? =
        properties?.let { props ->
            // Relative CTA URLs are resolved against the site base URL; an empty URL stays empty.
            val url = props[SPROP_CTA_URL].orEmpty()
            val resolvedUrl =
                when {
                    url.isEmpty() -> ""
                    // The prefix test also matches "https", so both schemes pass through
                    // unchanged; otherwise no separator is added, so "/offers" is appended
                    // directly after baseUrl.
                    url.startsWith(HTTP) -> url
                    else -> "${environment.website.baseUrl}$url"
                }
            // The same route feeds both the button and the analytics lookup, so the event
            // describes the link that is opened.
            val deepLink = DeepLinkRoute(resolvedUrl)
            RichLayoutContent(
                style = parseTheme(theme),
                image = CommonConverter.toNetworkImageSpecFromUrl(props[SPROP_MOBILE_TILE_IMAGE], environment),
                caption = props[SPROP_HEADER].orEmpty(),
                footnote = props[SPROP_DESCRIPTION].orEmpty(),
                buttonAction = ButtonAction(
                    buttonLabel = props[SPROP_CTA_TEXT].orEmpty(),
                    deepLink = deepLink,
                    analyticsEvent = resolveDeepLinkEvent(deepLink)
                )
            )
        }

    /**
     * Reads only the "linkName" property; no URL is taken from the component.
     */
    private fun Component.toCmsLink(isLoading: Boolean): TextItem =
        TextItem(
            CommonConverter.toPropertyMap(otherProperties)[SPROP_LINK_NAME],
            isLoading
        )

    /**
     * PromoCard is built positionally: header, description, CTA text, the raw ctaUrl (not resolved
     * against the base URL), tileImage, mobileTileImage and the loading flag, so reordering
     * changes the meaning.
     */
    private fun Component.toWelnefenTile(
        isLoading: Boolean,
        environment: Environment
    ): PromoCard {
        val props = CommonConverter.toPropertyMap(otherProperties)
        return PromoCard(
            props[SPROP_HEADER],
            props[SPROP_DESCRIPTION],
            props[SPROP_CTA_TEXT],
            props[SPROP_CTA_URL],
            CommonConverter.toNetworkImageSpecFromUrl(props[SPROP_TILE_IMAGE], environment),
            CommonConverter.toNetworkImageSpecFromUrl(props[SPROP_MOBILE_TILE_IMAGE], environment),
            isLoading
        )
    }

    /**
     * Maps a [DeepLinkRoute] using [DeepLinkMapper] and creates the analytics event for the resulting [DeepLinkTarget].
     */
    fun resolveDeepLinkEvent(
        deepLink: DeepLinkRoute,
        browserEventCreator: (DeepLinkTarget.ExternalBrowserTarget) -> AnalyticsEvent? = { null },
        nonBrowserEventCreator: (String) -> AnalyticsEvent? = ::createDefaultHomePageContentClickEvent
    ): AnalyticsEvent? {
        // A route that DeepLinkMapper cannot map produces no event.
        val target = DeepLinkMapper.mapDeepLink(deepLink) ?: return null
        // With the default arguments, external-browser targets produce no event, while every other
        // target becomes a page name and a homepage-content selection event.
        return if (target is DeepLinkTarget.ExternalBrowserTarget) {
            browserEventCreator(target)
        } else {
            nonBrowserEventCreator(PageNames.toPageName(target))
        }
    }

    private fun createDefaultHomePageContentClickEvent(pageName: String) =
        AnalyticsEvents.selectHomepageContent(pageName)

    /**
     * Compared verbatim against Component.typeCode, so case must match the server payload.
     */
    private object TypeCode {
        const val SIMPLE_BANNER_COMPONENT = "SimpleBannerComponent"
        const val VERTICAL_COMPONENT_CONTAINER = "VerticalComponentContainer"
        const val CMS_LINK_COMPONENT = "CMSLinkComponent"
        const val WELNEFEN_TILE_COMPONENT = "WelnefenTileComponent"
    }

    /**
     * Keys into the property map; header, ctaText, ctaUrl, description and mobileTileImage are
     * read by more than one builder.
     */
    private const val SPROP_MEDIA = "media"
    private const val SPROP_URL_LINK = "urlLink"
    private const val SPROP_HEADER = "header"
    private const val SPROP_CTA_TEXT = "ctaText"
    private const val SPROP_MOBILE_TILE_IMAGE = "mobileTileImage"
    private const val SPROP_DESCRIPTION = "description"
    private const val SPROP_CTA_URL = "ctaUrl"
    private const val SPROP_SUB_HEADER = "subHeader"
    private const val SPROP_LINK_NAME = "linkName"
    private const val SPROP_TILE_IMAGE = "tileImage"
    /**
     * Prefix used by buildCtaButton to tell absolute CTA URLs from relative ones.
     */
    private const val HTTP = "http"
}
