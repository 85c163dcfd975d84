package com.raltetia.core.model.placement

/**
 * How a placement is laid out; mapped from the response's layout code.
 */
enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout,
}
