package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson

/** Picks the first store of a search result, or an error when there is none. */
object MockStoreLd : (StoreSearchResultJson) -> StatefulResult<StoreJson> {
    /**
     * A null or empty store list gives the error result; any stores after the first are ignored.
     */
    override fun invoke(storesResult: StoreSearchResultJson): StatefulResult<StoreJson> = storesResult.stores?.firstOrNull()?.let { SuccessfulResult(it) } ?: ErrorResult(LoadError(detail = "Mock failed to give a store"))
}
