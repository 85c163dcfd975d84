/*
 * Closed set of rule kinds, each pairing a condition type with the data it carries, so a when over
 * TargetingRule can be exhaustive.
 */
package app.compose.model

sealed class TargetingRule {
    data class Breakpoint(val condition: NumericComparison, val value: String) : TargetingRule()
    /**
     * Only rule whose value is nullable, so readers must handle a missing value.
     */
    data class Position(val condition: NumericComparison, val value: String?) : TargetingRule()
    data class CreativeCopy(val condition: app.compose.model.ExistenceCheck, val value: String) : TargetingRule()
    /**
     * Carries a key plus the only Int value among these rules.
     */
    data class CustomState(val condition: NumericComparison, val key: String, val value: Int) : TargetingRule()
    data class Progression(val condition: NumericComparison, val value: String) : TargetingRule()
    data class DarkMode(val condition: EqualityCheck, val value: Boolean) : TargetingRule()
    data class StaticBoolean(val condition: BoolCheck, val value: Boolean) : TargetingRule()
    /**
     * Holds an input string alongside its value.
     */
    data class StaticString(val condition: EqualityCheck, val input: String, val value: String) : TargetingRule()
}
