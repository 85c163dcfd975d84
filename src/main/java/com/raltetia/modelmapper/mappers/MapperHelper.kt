package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StatelessStylingBlock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Applies the transform to the default state and, when present, to the pressed state.
internal fun <T, R> BasicStateStylingBlock<T>.mapWrapper(transform: (T) -> R) =
    BasicStateStylingBlock(
        defaultState = transform(defaultState),
        pressedState = pressedState?.let(transform),
    )

/**
 * A null receiver gives null. Each element's default becomes the default state; the
 * pressed state gets the constructor default.
 */
internal fun <E> ImmutableList<StatelessStylingBlock<E>>?.wrapAll() =
    this?.map { BasicStateStylingBlock(defaultState = it.default) }?.toImmutableList()
