package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Represents the distribution styles for a carousel.
 * It contains properties to style the container, background, border, dimension, flex child and spacing.
 *
 * @param container The [ContainerStylingProperties] for the carousel container.
 * @param background The [BackgroundStylingProperties] for the carousel background.
 * @param spacing The [SpacingStylingProperties] for the carousel spacing.
 */
@Serializable
data class CarouselDistributionStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
