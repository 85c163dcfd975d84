package initdata

/** A font the init response names for download. */
data class FontDescriptor(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontStyle,
    val fontWeight: String,
    val fontPostScriptName: String?,
)
