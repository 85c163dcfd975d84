/*
 * Builds a fresh loader from the context, with the disk cache disabled and support for SVG and
 * data URI images.
 */
package imageloader

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Stable
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy

@Stable
class NetworkStrategy : ImageHandlingStrategy {
    override fun newImageLoader(context: Context): ImageLoader {
        // Because it starts from ImageLoader.Builder, the loader uses Coil's default network
        // client. No settings are inherited from any other loader.
        return ImageLoader.Builder(context)
            .diskCachePolicy(CachePolicy.DISABLED)
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .add(DataUriFetcher.Factory(), Uri::class.javaObjectType)
                    .build()
            ).build()
    }
}
