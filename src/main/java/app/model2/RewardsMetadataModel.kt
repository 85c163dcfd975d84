package app.model2

/**
 * Wraps the RatioModel as the rewards metadata.
 */
data class RewardsMetadataModel(
    val ratio: RatioModel
)
