/*
 * Wraps one of six predicate kinds as a single polymorphic value for kotlinx serialization. Each
 * subclass holds exactly one predicate, and its SerialName is the class discriminator value in
 * encoded data.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class OuterLayoutWhenPredicate {
    @Serializable
    @SerialName("Progression")
    public data class OrderableWhenCondition(val predicate: ProgressionPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    public data class BreakpointCondition(val predicate: BreakpointPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBooleanCondition(val predicate: StaticBooleanPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticStringCondition(val predicate: StaticStringPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkModeCondition(val predicate: DarkModePredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomStateCondition(val predicate: CustomStatePredicate) : OuterLayoutWhenPredicate()
}
