/*
 * Describes a tree of layout nodes that kotlinx.serialization decodes polymorphically, choosing
 * each subclass by its serial name. Column, Row, ZStack and When wrap models whose child type is
 * this same sealed class, so they nest to any depth. StaticImage, BasicText and StaticIcon take no
 * child type, and every node shares OuterLayoutWhenPredicate as its predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows all seven subclasses at compile time, so an
 * input tag outside these names fails decoding.
 */
@Serializable
sealed class OuterLayoutNonInteractableChildren {
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutNonInteractableChildren()

    /**
     * Its child type is this sealed class too, so a When can hold any other node here, including
     * another When.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutNonInteractableChildren()
}
