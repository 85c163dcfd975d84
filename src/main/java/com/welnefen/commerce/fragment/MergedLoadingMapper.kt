package com.welnefen.commerce.fragment

import androidx.arch.core.util.Function

import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult

/** Maps a loading flag to an in-progress or a successful result. */
object MergedLoadingMapper: Function<Boolean, StatefulResult<Unit>> {
    override fun apply(input: Boolean?): StatefulResult<Unit> {
        // Null counts as not loading, so it maps to a successful result.
        return if(input == true) InProgressResult() else SuccessfulResult(Unit)
    }

}
