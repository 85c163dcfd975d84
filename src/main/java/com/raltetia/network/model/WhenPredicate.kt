/*
 * Models the set of conditions a "when" clause can test, as one serializable sealed type with a
 * subclass that wraps each kind of predicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class WhenPredicate {
    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(
        val predicate: StaticBooleanPredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(
        val predicate: StaticStringPredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(
        val predicate: CreativeCopyPredicate,
    ) : WhenPredicate()

    /**
     * The type argument is fixed to DomainStateKey so the serializer for the wrapped predicate can
     * be resolved statically.
     */
    @Serializable
    @SerialName("DomainState")
    public data class DomainState(
        val predicate: DomainStatePredicate<DomainStateKey>
    ) : WhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(
        val predicate: CustomStatePredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(
        val predicate: PositionPredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("Progression")
    public data class Progression(
        val predicate: ProgressionPredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(
        val predicate: DarkModePredicate
    ) : WhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(
        val predicate: BreakpointPredicate,
    ) : WhenPredicate()
}
