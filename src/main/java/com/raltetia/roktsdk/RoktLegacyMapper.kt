/*
 * Converts the core experience model returned for a placement request into the legacy
 * PlacementResponse shape, as pure functions with no shared state. toLegacyPlacement is the entry
 * point: it walks each placement, then each slot, and the chain continues down through slot,
 * offer, creative and response option. Enum-like values for layout code, action and signal type
 * are translated by exhaustive when expressions along the way.
 */
package com.raltetia.roktsdk

import ad.ExperienceModel
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.Slot
import com.raltetia.roktsdk.internal.api.models.Action
import com.raltetia.roktsdk.internal.api.models.Creative
import com.raltetia.roktsdk.internal.api.models.Offer
import com.raltetia.roktsdk.internal.api.models.PlacementContext
import com.raltetia.roktsdk.internal.api.models.SignalType
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse

/**
 * Event id, name and page context come straight from the experience and its placementData.
 * Placements keep their order, and an empty placement list gives an empty list. A missing layout
 * code stays null through the safe call rather than being defaulted.
 */
fun ExperienceModel.toLegacyPlacement() = PlacementResponse(
    eventId = id,
    eventName = name,
    context = PlacementContext(
        pageId = placementData.pageId,
        pageIdentifier = placementData.pageIdentifier,
        pageInstanceGuid = placementData.pageInstanceGuid
    ),
    placements = placements.map { it: Placement ->
        com.raltetia.roktsdk.internal.api.models.Placement(
            id = it.idValue,
            instanceGuid = it.instanceGuidValue,
            token = it.tokenValue,
            placementLayoutCode = it.placementLayoutCodeValue?.toPlacementCode(),
            offerLayoutCode = it.offerLayoutCodeValue,
            targetElementSelector = it.targetElementSelectorValue,
            placementConfigurables = it.placementConfigurablesMap,
            slots = it.slotsList.map { slot -> slot.toSlot() }
        )
    }
)

/**
 * A slot with no offer maps to a slot whose offer is null, so consumers must handle empty slots.
 */
private fun Slot.toSlot() = com.raltetia.roktsdk.internal.api.models.Slot(
    instanceGuid = instanceGuidAlias,
    token = tokenAlias,
    offer = offerAlias?.toOffer()
)

private fun com.raltetia.core.model.placement.Offer.toOffer() = Offer(
    campaignId = campaignIdValue,
    creative = creativeValue.toCreative()
)

private fun com.raltetia.core.model.placement.Creative.toCreative() = Creative(
    referralCreativeId = referralId,
    instanceGuid = instanceId,
    token = tokenValue,
    responseOptions = responseOptionList.map { responseOption ->
        responseOption.toResponseOption()
    },
    copy = copyMap
)

/**
 * A missing action stays null, but a null ignoreBranch becomes false. The signal type is converted
 * without a null check.
 */
private fun ResponseOption.toResponseOption() = com.raltetia.roktsdk.internal.api.models.ResponseOption(
    id = idAlias,
    action = actionAlias?.toAction(),
    instanceGuid = instanceGuidAlias,
    token = tokenAlias,
    signalType = signalTypeAlias.toSignalType(),
    shortLabel = shortLabelAlias,
    longLabel = longLabelAlias,
    shortSuccess = shortSuccessLabelAlias,
    isPositive = isPositiveAlias,
    url = urlAlias,
    ignoreBranch = ignoreBranchAlias ?: false
)

/**
 * Every core layout code needs a legacy counterpart, because the when must cover all cases before
 * this compiles.
 */
private fun PlacementLayoutCode.toPlacementCode() = when (this) {
    PlacementLayoutCode.LightBoxLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.LightBoxLayout
    PlacementLayoutCode.EmbeddedLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.EmbeddedLayout
    PlacementLayoutCode.OverlayLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.OverlayLayout
    PlacementLayoutCode.BottomSheetLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.BottomSheetLayout
}

/**
 * ExternalPaymentTrigger has no legacy equivalent and collapses into CaptureOnly, so legacy
 * callers cannot tell the two apart.
 */
private fun com.raltetia.core.model.placement.Action.toAction() = when (this) {
    com.raltetia.core.model.placement.Action.Url -> Action.Url
    com.raltetia.core.model.placement.Action.CaptureOnly,
    com.raltetia.core.model.placement.Action.ExternalPaymentTrigger -> Action.CaptureOnly
}

private fun com.raltetia.core.model.placement.SignalType.toSignalType() = when (this) {
    com.raltetia.core.model.placement.SignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    com.raltetia.core.model.placement.SignalType.SignalResponse -> SignalType.SignalResponse
}
