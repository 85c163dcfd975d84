/*
 * Builds a loader whose HTTP client carries the given interceptor, with the disk cache disabled
 * and support for SVG and data URI images.
 */
package imageloader

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Stable
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Stable
class OkHttpInterceptorStrategy(
    private val interceptor: Interceptor
) : ImageHandlingStrategy {
    override fun newImageLoader(context: Context): ImageLoader {
        // Each call to newImageLoader builds a new OkHttpClient. That client has only the supplied
        // interceptor added to the builder's default settings, so every image request passes
        // through the interceptor.
        return ImageLoader.Builder(context)
            .callFactory(
                OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build()
            ).diskCachePolicy(CachePolicy.DISABLED)
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .add(DataUriFetcher.Factory(), Uri::class.javaObjectType)
                    .build()
            ).build()
    }
}
