/*
 * Converts the bottom-sheet and overlay variants of the network layout tree into compose component
 * nodes, each built as an outer dismissible node around an inner flex container. Both functions
 * take the same path: they read the own and wrapper style state lists from the node's styles, pass
 * them to shared mapping helpers with lambdas that pick each style category, map the children
 * through the caller's callback, and then assemble the nodes. The caller's callback lets nested
 * layout nodes re-enter the wider tree mapping. The two functions differ in the style field names
 * they read and the outer node type they return, and only the bottom sheet forces its blocks
 * visible.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.LayoutNode2
import kotlinx.collections.immutable.toImmutableList
import app.compose.model.ComponentNode

/**
 * Own styles feed the inner FlexNode's blocks and own styles, while wrapper styles feed the outer
 * ToggleNode. The dismissed flag is copied unchanged from the source node.
 */
internal fun mapBottomSheet(
    bottomSheetModel: LayoutNode2.BottomSheet,
    transformLayoutSchemaChildren: (LayoutNode2) -> ComponentNode?
): ComponentNode.ToggleNode {
    val layoutStyle = bottomSheetModel.node.styles

    // This is null when styles, elementsStyles or own is missing, and the null is passed on as it
    // is rather than replaced by an empty list.
    val ownStates =
        layoutStyle?.elementsStyles?.own?.toImmutableList()

    // Every mapped block of the bottom sheet is forced visible, in its default and pressed state.
    val mappedBlocks =
        mapStateBlocks(
            ownStates,
            { ownStyle -> ownStyle.mapWrapper { style -> style.spacing } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.dimension } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.background } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.border } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.container } }
        )?.map { block ->
            block.copy(
                defaultState = block.defaultState.copy(isVisible = true),
                pressedState = block.pressedState?.copy(isVisible = true)
            )
        }?.toImmutableList()

    // Wrapper states are used only for the outer node, and the two helper extensions below are
    // called on this possibly null list.
    val wrapperStates =
        layoutStyle?.elementsStyles?.wrapper?.toImmutableList()
    val mappedWrapperModifiers =
        wrapperStates.mapWrapperModifiers(
            transformBackground = { wrapperStyle -> wrapperStyle.mapWrapper { style -> style.background } },
            transformContainer = { wrapperStyle -> wrapperStyle.mapWrapper { style -> style.container } }
        )

    val mappedWrapperStyles =
        wrapperStates.mapWrapperStyles(
            transformContainer = { ownStyle -> ownStyle.mapWrapper { style -> style.container } }
        )


    val mappedOwnStyles =
        mapOwnStyles(
            ownStates,
            { ownStyle -> ownStyle.mapWrapper { style -> style.flexChild } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.container } }
        )

    val isDismissed = bottomSheetModel.node.isDismissed

    // Children for which the callback returns null are dropped and the rest keep their order, so
    // three source children with an unmappable middle one give a flex node with two children.
    val mappedChildren = bottomSheetModel.node.children
        .mapNotNull { transformLayoutSchemaChildren(it) }
        .toImmutableList()

    val mappedFlexNode = ComponentNode.FlexNode(
        styles = mappedBlocks,
        ownStyles = mappedOwnStyles,
        null,
        false,
        children = mappedChildren
    )
    return ComponentNode.ToggleNode(
        wrapperModifiers = mappedWrapperModifiers,
        wrapperStyles = mappedWrapperStyles,
        null,
        isDismissed = isDismissed,
        content = mappedFlexNode
    )
}

/**
 * Follows the same steps as mapBottomSheet, but reads the style fields with the Styles suffix,
 * returns a SwitchNode and keeps block visibility as mapStateBlocks produced it.
 */
internal fun mapOverlay(
    overlayModel: LayoutNode2.Overlay,
    transformLayoutSchemaChildren: (LayoutNode2) -> ComponentNode?
): ComponentNode.SwitchNode {
    val layoutStyle = overlayModel.node.styles

    val ownStates =
        layoutStyle?.elementsStyles?.own?.toImmutableList()

    // Unlike the bottom sheet, the mapped blocks are neither copied with isVisible set nor
    // converted to an immutable list here.
    val mappedBlocks =
        mapStateBlocks(
            ownStates,
            { ownStyle -> ownStyle.mapWrapper { style -> style.spacingStyles } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.dimensionStyles } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.backgroundStyles } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.borderStyles } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.containerStyles } }
        )

    val wrapperStates =
        layoutStyle?.elementsStyles?.wrapper?.toImmutableList()
    val mappedWrapperModifiers =
        wrapperStates.mapWrapperModifiers(
            transformBackground = { wrapperStyle -> wrapperStyle.mapWrapper { style -> style.backgroundStyles } },
            transformContainer = { wrapperStyle -> wrapperStyle.mapWrapper { style -> style.containerStyles } }
        )

    val mappedWrapperStyles =
        wrapperStates.mapWrapperStyles(
            transformContainer = { ownStyle -> ownStyle.mapWrapper { style -> style.containerStyles } }
        )

    val mappedOwnStyles =
        mapOwnStyles(
            ownStates,
            { ownStyle -> ownStyle.mapWrapper { style -> style.flexChildStyles } },
            { ownStyle -> ownStyle.mapWrapper { style -> style.containerStyles } }
        )

    val isDismissed = overlayModel.node.isDismissed

    val mappedChildren = overlayModel.node.children
        .mapNotNull { transformLayoutSchemaChildren(it) }
        .toImmutableList()

    val mappedFlexNode = ComponentNode.FlexNode(
        styles = mappedBlocks,
        ownStyles = mappedOwnStyles,
        null,
        false,
        children = mappedChildren
    )

    return ComponentNode.SwitchNode(
        wrapperModifiers = mappedWrapperModifiers,
        wrapperStyles = mappedWrapperStyles,
        null,
        isDismissed = isDismissed,
        content = mappedFlexNode
    )
}
