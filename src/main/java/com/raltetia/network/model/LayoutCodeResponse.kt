/*
 * Maps four serialized layout code strings to enum constants, which kotlinx.serialization uses for
 * both encoding and decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPlacementLayoutCode")
enum class LayoutCodeResponse {
    /**
     * The wire string spells Lightbox with a lowercase b, unlike the constant name.
     */
    @SerialName("MobileSdk.LightboxLayout")
    LightBoxLayout,

    @SerialName("MobileSdk.EmbeddedLayout")
    EmbeddedLayout,

    @SerialName("MobileSdk.OverlayLayout")
    OverlayLayout,

    @SerialName("MobileSdk.BottomSheetLayout")
    BottomSheetLayout,
}
