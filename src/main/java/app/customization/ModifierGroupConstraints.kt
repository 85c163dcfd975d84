package app.customization

/**
 * The defaults set no count limit: a minimum of zero and an Int.MAX_VALUE maximum.
 */
data class ModifierGroupConstraints(
    val groupKey: String = "",
    val minModifierCount: Int = 0,
    val maxModifierCount: Int = Int.MAX_VALUE,
    val maxWingsPerFlavor: Int = 1,
    val isSingleSelect: Boolean = false
) {
    /**
     * A single-select group always holds its one chosen modifier as an active modifier, so its
     * recipe default is not listed beside it.
     */
    fun excludesDefault(): Boolean = isSingleSelect
}
