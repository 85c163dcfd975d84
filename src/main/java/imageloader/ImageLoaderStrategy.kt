/*
 * Derives a loader from an injected base ImageLoader, keeping its settings and adding SVG decoding
 * and data URI support.
 */
package imageloader

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Stable
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

@Stable
class ImageLoaderStrategy(
    private val imageLoader: ImageLoader
) : ImageHandlingStrategy {
    override fun newImageLoader(context: Context): ImageLoader {
        return imageLoader.newBuilder()
            .components(
                ComponentRegistry.Builder()
                    .apply {
                        // The new registry replaces the base loader's registry. Only the base
                        // loader's interceptors are copied over; its other fetchers and decoders
                        // are not.
                        imageLoader.components.interceptors.forEach { add(it) }
                        add(SvgDecoder.Factory())
                        // Registered for Uri inputs, so URI-based requests first pass through
                        // DataUriFetcher.Factory.
                        add(DataUriFetcher.Factory(), Uri::class.javaObjectType)
                    }.build()
            ).build()
    }
}
