/*
 * Immutable placement record: ids and token, a placement layout code that may be null, a required
 * offer layout string, a target element selector, string configurables and an ordered list of
 * slots.
 */
package com.raltetia.core.model.placement

data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<Slot>
)
