/*
 * Loads fonts from the network service. Icon fonts are fetched again only when the server's ETag
 * differs from the cached one; in that case the same URL is downloaded a second time, and its
 * stream is returned with the new ETag.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.FontApi
import com.raltetia.network.RoktNetworkService
import com.raltetia.network.retrying
import model.IconResult
import model.IconState

internal class RoktFontRepositoryImpl(
    private val datasource: RoktNetworkService
) : FontApi {
    override suspend fun getCustomFont(font: String) =
        retrying(retryCnt = 2) {
            datasource.getCustomFont(font)
        }

    override suspend fun getRoktIcons(iconUrl: String, cachedETag: String): IconResult {
        val response = datasource.getRoktIcons(iconUrl)
        // A missing etag header throws. Surrounding quotes are stripped, so a header value of
        // "abc" compares equal to a cached abc.
        val responseETag = requireNotNull(response.headers()["etag"]).removeSurrounding("\"")

        return if (responseETag == cachedETag) {
            // NOT_MODIFIED
            IconResult(state = IconState.NotModified)
        } else {
            // ETag changed, get the new vector icons
            val fontResponse = datasource.getCustomFont(iconUrl)
            IconResult(
                state = IconState.Loaded,
                inputStream = fontResponse.byteStream(),
                newETag = responseETag
            )
        }
    }
}
