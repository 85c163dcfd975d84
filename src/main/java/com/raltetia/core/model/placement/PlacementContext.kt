/*
 * Carries placement identifiers; only the tag id has a default value.
 */
package com.raltetia.core.model.placement

data class PlacementContext(
    val roktTagId: String = "",
    val pageInstanceGuid: String,
    val token: String
)
