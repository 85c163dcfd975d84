/*
 * Decodes and encodes a tree of non-interactable UI nodes through a sealed hierarchy, with each
 * subclass wrapping one node model. Kotlinx.serialization picks the subclass from its SerialName
 * tag. Container models (ZStack, Column, Row, When) take NonInteractableChildren as their child
 * type, so nesting is recursive. Leaf models (icons, text, images) take only the WhenPredicate
 * type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tag strings must be unique among these subclasses, or the generated polymorphic serializer
 * cannot build its lookup.
 */
@Serializable
sealed class NonInteractableChildren {

    /**
     * Using this sealed type as the child parameter means any nested node is also restricted to
     * this same closed set.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStackChild(
        val node: ZStackModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Column")
    data class ColumnChild(
        val node: ColumnModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class RowChild(
        val node: RowModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("When")
    data class WhenChild(
        val node: WhenModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    /**
     * Leaf wrappers pass only the predicate type and hold no nested children.
     */
    @Serializable
    @SerialName("DataIcon")
    data class DataIconChild(
        val node: DataIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIconChild(
        val node: StaticIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicTextChild(
        val node: BasicTextModel<WhenPredicate>,
    ) : NonInteractableChildren()

    /**
     * The SerialName string, not the Kotlin class name, is what is written and read. Renaming the
     * class keeps the serialized format, while changing the tag breaks it.
     */
    @Serializable
    @SerialName("DataImage")
    data class DataImageChild(
        val node: DataImageModel<WhenPredicate>,
    ) : NonInteractableChildren()

    /**
     * The tag is "StaticImage" even though the wrapped type is StaticImageModel.
     */
    @Serializable
    @SerialName("StaticImage")
    data class StaticImageChild(
        val node: StaticImageModel<WhenPredicate>,
    ) : NonInteractableChildren()
}
