/*
 * Translates between the network layer's models and the domain models, in both directions.
 * Inbound, fetchLayout turns an experience response into an ExperienceModel by walking its
 * placements, slots, offers, creatives and response options, and fetchFonts turns the init
 * response into InitData. Outbound, getOffers and getDiagnostics turn domain events and
 * diagnostics into network request bodies. The class holds no state, so each call depends only on
 * its argument and calls can come in any order. Enum conversions are when expressions with no else
 * branch, so a new constant in a source enum fails compilation until a branch is added here.
 */
package mapper

import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.core.model.placement.Slot
import com.raltetia.data.api.RoktDataSource
import com.raltetia.network.api.NetworkFontItem
import com.raltetia.network.api.NetworkFontItemStyle
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.modelmapper.model.NetworkCreative
import com.raltetia.network.model.LayoutCodeResponse
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkOffer
import com.raltetia.network.model.NetworkPlacement
import com.raltetia.network.model.NetworkResponseOption2
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.NetworkSlot
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import network.event.EventDimensions
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import network.event.NetworkEventType
import config.InitData
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticPayload
import event.SignalEvent
import event.SignalType2
import initdata.FontDescriptor
import initdata.FontStyle
import experience.ExperienceModel

internal class DomainMapperImpl : RoktDataSource {

    /**
     * Copies name, URL, weight and PostScript name unchanged; a missing style falls back to
     * FontStyle.Normal, so the descriptor always gets a non-null style even when the server omits
     * one.
     */
    private fun mapText(font: NetworkFontItem): FontDescriptor {
        return FontDescriptor(
            fontName = font.fontName,
            fontUrl = font.fontUrl,
            fontStyle = font.fontStyle?.let { mapFontStyle(it) } ?: FontStyle.Normal,
            fontWeight = font.fontWeight,
            fontPostScriptName = font.fontPostScriptName,
        )
    }

    /**
     * One-to-one conversion; Bold is kept as a style value here, separate from the fontWeight that
     * mapText copies through unchanged.
     */
    private fun mapFontStyle(fontStyle: NetworkFontItemStyle): FontStyle =
        when (fontStyle) {
            NetworkFontItemStyle.Normal -> FontStyle.Normal
            NetworkFontItemStyle.Italic -> FontStyle.Italic
            NetworkFontItemStyle.Bold -> FontStyle.Bold
        }

    /**
     * Only called for a present action, because mapResponseOption keeps a null action as null
     * instead of mapping it.
     */
    private fun mapAction(action: NetworkAction): Action =
        when (action) {
            NetworkAction.Url -> Action.Url
            NetworkAction.CaptureOnly -> Action.CaptureOnly
            NetworkAction.ExternalPaymentTrigger -> Action.ExternalPaymentTrigger
        }

    /**
     * Identifiers, token and copy pass through unchanged, and every response option is converted
     * in order, so the domain list has the same size and order as the network list.
     */
    private fun mapCreative(creative: NetworkCreative): Creative {
        return Creative(
            referralCreativeId = creative.referralCreativeId,
            instanceGuid = creative.instanceGuid,
            token = creative.token,
            responseOptions = creative.responseOptions.map { mapResponseOption(it) },
            copy = creative.copy,
        )
    }

    /**
     * Expects a non-null creative; the case of a missing offer is handled one level up in mapSlot.
     */
    private fun mapOffer(offer: NetworkOffer): Offer {
        return Offer(
            campaignId = offer.campaignId,
            creative = mapCreative(offer.creative),
        )
    }

    /**
     * The placement layout code is converted only when present and stays null otherwise, while
     * offer layout code, target selector and configurables pass through without conversion; every
     * slot is converted in its original order.
     */
    private fun mapPlacement(placement: NetworkPlacement): Placement {
        return Placement(
            id = placement.id,
            instanceGuid = placement.instanceGuid,
            token = placement.token,
            placementLayoutCode =
                placement.placementLayoutCode?.let { mapLayoutCode(it) },
            offerLayoutCode = placement.offerLayoutCode,
            targetElementSelector = placement.targetElementSelector,
            placementConfigurables = placement.placementConfigurables,
            slots = placement.slots.map { mapSlot(it) },
        )
    }

    /**
     * Each of the four network layout codes maps to the domain code with the same name.
     */
    private fun mapLayoutCode(track: LayoutCodeResponse): PlacementLayoutCode {
        return when (track) {
            LayoutCodeResponse.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
            LayoutCodeResponse.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
            LayoutCodeResponse.OverlayLayout -> PlacementLayoutCode.OverlayLayout
            LayoutCodeResponse.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
        }
    }

    /**
     * A missing action stays null, but shortSuccessLabel falls back to a default when absent, so
     * the domain option always carries that label; signalType is required and always converted.
     */
    private fun mapResponseOption(option: NetworkResponseOption2): ResponseOption {
        return ResponseOption(
            id = option.id,
            action = option.action?.let { mapAction(it) },
            instanceGuid = option.instanceGuid,
            token = option.token,
            signalType = mapSignalType(option.signalType),
            shortLabel = option.shortLabel,
            longLabel = option.longLabel,
            shortSuccessLabel = option.shortSuccessLabel ?: "",
            isPositive = option.isPositive,
            url = option.url,
            ignoreBranch = option.ignoreBranch,
        )
    }

    /**
     * The network side has only these two response signal kinds, each mapped to its domain
     * namesake.
     */
    private fun mapSignalType(signalType: NetworkSignalType): SignalType {
        return when (signalType) {
            NetworkSignalType.SignalResponse -> SignalType.SignalResponse
            NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
        }
    }

    /**
     * A slot without an offer is kept with a null offer rather than dropped, so the domain slot
     * list matches the server's slot count and order.
     */
    private fun mapSlot(slot: NetworkSlot): Slot {
        return Slot(
            instanceGuid = slot.instanceGuid,
            token = slot.token,
            offer = slot.offer?.let { mapOffer(it) },
        )
    }

    /**
     * Code, stack trace and additional information are copied as they are; only the severity needs
     * translating.
     */
    private fun buildDiagnostic(diagnosticEntity: DiagnosticPayload): NetworkDiagnosticRequest {
        return NetworkDiagnosticRequest(
            code = diagnosticEntity.code,
            stackTrace = diagnosticEntity.stackTrace,
            severity = mapDiagnosticSeverity(diagnosticEntity.severity),
            additionalInformation = diagnosticEntity.additionalInformation,
        )
    }

    /**
     * Identifiers and token are copied, the event kind is translated, optional dimensions become
     * an EventDimensions or stay null, and attributes and metadata are each rebuilt as name/value
     * pairs in their original order.
     */
    private fun buildEventRequest(event: SignalEvent): NetworkEventRequest {
        return NetworkEventRequest(
            sessionId = event.sessionId,
            eventType = mapEventSignalKind(event.eventType),
            parentGuid = event.parentGuid,
            token = event.token,
            pageInstanceGuid = event.pageInstanceGuid,
            instanceGuid = event.instanceGuid,
            objectData =
                event.dimensions?.let { dimension ->
                    EventDimensions(
                        typeName = dimension.typeName,
                        valueName = dimension.valueName,
                        category = dimension.category,
                        label = dimension.label,
                    )
                },
            attributes =
                event.attributes.map { item ->
                    NetworkEventNameValue(
                        name = item.name,
                        value = item.value,
                    )
                },
            metadata =
                event.metadata.map { item ->
                    NetworkEventNameValue(
                        name = item.name,
                        value = item.value,
                    )
                },
        )
    }

    /**
     * One branch for each of the thirteen signal kinds, each mapped to the network event type of
     * the same name.
     */
    private fun mapEventSignalKind(kind: SignalType2): NetworkEventType {
        return when (kind) {
            SignalType2.SignalImpression ->
                NetworkEventType.SignalImpression
            SignalType2.SignalViewed ->
                NetworkEventType.SignalViewed
            SignalType2.SignalInitialize ->
                NetworkEventType.SignalInitialize
            SignalType2.SignalLoadStart ->
                NetworkEventType.SignalLoadStart
            SignalType2.SignalLoadComplete ->
                NetworkEventType.SignalLoadComplete
            SignalType2.SignalGatedResponse ->
                NetworkEventType.SignalGatedResponse
            SignalType2.SignalResponse ->
                NetworkEventType.SignalResponse
            SignalType2.SignalDismissal ->
                NetworkEventType.SignalDismissal
            SignalType2.SignalActivation ->
                NetworkEventType.SignalActivation
            SignalType2.CaptureAttributes ->
                NetworkEventType.CaptureAttributes
            SignalType2.SignalTimeOnSite ->
                NetworkEventType.SignalTimeOnSite
            SignalType2.SignalCartItemInstantPurchase ->
                NetworkEventType.SignalCartItemInstantPurchase
            SignalType2.SignalCartItemInstantPurchaseFailure ->
                NetworkEventType.SignalCartItemInstantPurchaseFailure
        }
    }

    /**
     * The three diagnostic categories map to the network severities with matching names.
     */
    private fun mapDiagnosticSeverity(severity: DiagnosticCategory): NetworkSeverity {
        return when (severity) {
            DiagnosticCategory.INFO -> NetworkSeverity.INFO
            DiagnosticCategory.WARNING -> NetworkSeverity.WARNING
            DiagnosticCategory.ERROR -> NetworkSeverity.ERROR
        }
    }

    /**
     * Returns null when the response has no placements list at all, so callers must read null as
     * no experience; an empty list still yields a model with zero placements. Session id and token
     * come from the response itself, while tag id, page instance guid and page token come from its
     * pageContext.
     */
    private fun buildExperience(response: PartnerExperienceResponse): ExperienceModel? {
        return response.placements?.let { plans ->
            ExperienceModel(
                sessionId = response.sessionId,
                token = response.token,
                roktTagId = response.pageContext.roktTagId,
                placementContext =
                    PlacementContext(
                        pageInstanceGuid = response.pageContext.pageInstanceGuid,
                        token = response.pageContext.token,
                    ),
                placements = plans.map { mapPlacement(it) },
            )
        }
    }

    /**
     * Delegates to buildExperience, so the same null rule applies to callers of this method.
     */
    override fun fetchLayout(experienceResponse: PartnerExperienceResponse): ExperienceModel? {
        return buildExperience(experienceResponse)
    }

    /**
     * The three delay and timeout values are copied as they are, fonts stay null when absent and
     * are otherwise converted one by one, and each feature flag keeps its key while its value is
     * reduced to that flag's match field.
     */
    override fun fetchFonts(initResponse: NetworkInitResponse): InitData {
        return InitData(
            defaultLaunchDelayMilliseconds = initResponse.defaultLaunchDelayMilliseconds,
            clientSessionTimeoutMilliseconds = initResponse.clientSessionTimeoutMilliseconds,
            clientTimeoutMilliseconds = initResponse.clientTimeoutMilliseconds,
            fonts = initResponse.fonts?.map { mapText(it) },
            featureFlags = initResponse.featureFlags.mapValues { entry ->
                entry.value.match
            },
        )
    }

    /**
     * Only converts the domain event into its network request body through buildEventRequest;
     * nothing is sent or fetched here.
     */
    override fun getOffers(eventRequestModel: SignalEvent): NetworkEventRequest {
        return buildEventRequest(eventRequestModel)
    }

    /**
     * Converts the diagnostic payload into its request body through buildDiagnostic; nothing is
     * sent here.
     */
    override fun getDiagnostics(
        diagnosticRequestModel: DiagnosticPayload,
    ): NetworkDiagnosticRequest {
        return buildDiagnostic(diagnosticRequestModel)
    }
}
