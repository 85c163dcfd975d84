/*
 * Models the condition under which a layout variant applies as a closed set of serializable cases,
 * each wrapping one predicate of its own kind. kotlinx.serialization treats the sealed hierarchy
 * polymorphically, using each @SerialName string to tell the cases apart, so consumers can branch
 * with an exhaustive when.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LayoutVariantWhenPredicate {

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(val predicate: DarkModePredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(val predicate: BreakpointPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(val predicate: PositionPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Progression")
    public data class Progression(val predicate: ProgressionPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(val predicate: CreativeCopyPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(val predicate: CustomStatePredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(val predicate: StaticStringPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(val predicate: StaticBooleanPredicate) : LayoutVariantWhenPredicate()

    /**
     * The only generic predicate here; its type argument is LayoutVariantDomainStateKey, whose
     * serializer must be available for this case to encode or decode.
     */
    @Serializable
    @SerialName("DomainState")
    public data class DomainState(val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>) : LayoutVariantWhenPredicate()
}
