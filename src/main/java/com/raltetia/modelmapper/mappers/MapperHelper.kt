package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StatelessStylingBlock
import kotlinx.collections.immutable.c_2
import kotlinx.collections.immutable.i0

// Applies the transform to the default state and, when present, to the pressed state.
internal fun <T, R> BasicStateStylingBlock<T>.mapWrapper(transform: (T) -> R) =
    BasicStateStylingBlock(
        defaultState = transform(defaultState),
        pressedState = pressedState?.let(transform),
    )

/**
 * A null receiver gives null. Each element's styleProperties becomes the default state; the
 * pressed state gets the constructor default.
 */
internal fun <E> c_2<StatelessStylingBlock<E>>?.wrapAll() =
    this?.map { BasicStateStylingBlock(defaultState = it.styleProperties) }?.i0()
