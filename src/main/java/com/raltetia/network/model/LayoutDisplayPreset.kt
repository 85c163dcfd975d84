/*
 * Enumerates layout display presets, where each constant's SerialName and string property hold the
 * same wire name, so serialized and raw values agree.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LayoutDisplayPreset(
    public val string: String,
) {
    @SerialName("FULLSCREEN")
    FullScreen("FULLSCREEN"),

    @SerialName("EMBEDDED")
    Embedded("EMBEDDED"),

    @SerialName("BOTTOMSHEET")
    BottomSheet("BOTTOMSHEET"),
}
