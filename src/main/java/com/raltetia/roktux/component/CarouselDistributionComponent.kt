package com.raltetia.roktux.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlinx.collections.immutable.ImmutableList
import app.compose.model.SizeModel
import kotlin.math.ceil

private const val PAGE_INDICATOR_FORMAT = "Page %d of %d"

/**
 * Integer division drops the remainder, so 1000 px split across 3 gives 333 px per page.
 */
private fun pagerPageSize(pageSize: Int) =
    object : PageSize {
        override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
            availableSpace / pageSize
    }

/**
 * With currentPage 0, totalPages 5 and pageCount 2, this computes ceil(1/2)=1 and ceil(6/2)=3,
 * giving "Page 1 of 3".
 */
private fun pageIndicatorText(offerState: OfferState): String =
    String.format(
        PAGE_INDICATOR_FORMAT,
        ceil((offerState.currentPosition + 1) / offerState.progressDivisor.toDouble()).toInt(),
        ceil((offerState.totalPages + 1) / offerState.progressDivisor.toDouble()).toInt()
    )

@Composable
private fun peekThroughDimension(
    index: Int,
    availableWidth: Int,
    sizes: ImmutableList<SizeModel>,
    peekThrough: Int
): PaddingValues =
    remember(index, availableWidth, peekThrough) {
        if (sizes.isEmpty()) return@remember PaddingValues(0.dp)
        // An index past the end reuses the last size.
        val childSize = sizes[if (index > sizes.size - 1) sizes.size - 1 else index]
        val padding = when (childSize) {
            is SizeModel.Fixed -> childSize.value.dp
            is SizeModel.Percent -> (availableWidth * (childSize.value / 100)).dp
        }
        PaddingValues(padding)
    }
