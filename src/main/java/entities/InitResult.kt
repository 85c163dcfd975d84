package entities

/** What init leaves for the renderer: the partner's own font files and the downloaded fonts' file names by font name. */
data class InitResult(
    val fontFilePathMap: Map<String, String>,
    val fontNameToPostScriptNameMap: Map<String, String>?,
)
