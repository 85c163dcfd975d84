/*
 * Lets Coil load images embedded in data URIs whose media type is PNG, JPEG or SVG. The Factory
 * accepts only such URIs, and for any other URI returns null so that other fetchers can handle it.
 * For an accepted URI, fetch decodes the base64 payload and serves the bytes from memory, tagged
 * with the media type read from the URI.
 */
package imageloader

import android.net.Uri
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.ByteString.Companion.decodeBase64
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream

class DataUriFetcher(
    private val dataUri: Uri,
    private val requestOptions: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The payload is everything after the first comma, e.g. "data:image/png;base64,iVBOR"
        // yields "iVBOR". The ";base64" marker itself is never checked, so a payload that is not
        // valid base64 throws instead.
        val byte = dataUri
            .toString()
            .substringAfter(',')
            .decodeBase64()
            ?.toByteArray() ?: throw IllegalArgumentException("Data URI payload is not valid base64.")
        val realStream = ByteArrayInputStream(byte)
        return SourceResult(
            source = ImageSource(realStream.source().buffer(), requestOptions.context),
            mimeType = getMimeType(dataUri),
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            return if (isDataUri(data)) {
                DataUriFetcher(data, options)
            } else {
                null
            }
        }

        private fun isDataUri(uri: Uri): Boolean {
            // The scheme and the media type must both match. For example,
            // "data:image/gif;base64,…" yields "image/gif", which is not in the list, so that URI
            // is rejected.
            return uri.scheme == "data" && isSupportedMimeType(getMimeType(uri))
        }

        private fun isSupportedMimeType(mimeType: String) : Boolean =
            MIME_TYPES.contains(mimeType)
    }

    companion object {
        /**
         * Compared by exact, case-sensitive string equality.
         */
        private val MIME_TYPES = arrayOf("image/png", "image/jpg", "image/jpeg", "image/svg+xml")

        // "data:<mime>;base64,..." -> "<mime>"
        private fun getMimeType(uri: Uri): String = uri
            .toString()
            .substringAfter(':')
            .substringBefore(';')
    }
}
