/*
 * Builds a loader whose network requests go through the given call factory, with the disk cache
 * disabled and support for SVG and data URI images.
 */
package imageloader

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Stable
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import okhttp3.Call

@Stable
class OkHttpClientStrategy(
    private val client: Call.Factory
) : ImageHandlingStrategy {
    override fun newImageLoader(context: Context): ImageLoader {
        // Every HTTP image request is made through the supplied Call.Factory, so any configuration
        // on that factory applies to image loading.
        return ImageLoader.Builder(context)
            .callFactory(client)
            .diskCachePolicy(CachePolicy.DISABLED)
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .add(DataUriFetcher.Factory(), Uri::class.javaObjectType)
                    .build()
            ).build()
    }
}
