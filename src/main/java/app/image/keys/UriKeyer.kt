package app.image.keys

import android.content.ContentResolver
import android.net.Uri
import coil.request.m_2
import coil.util.k_2

internal class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: m_2): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs also carry a value derived from the current configuration.
            "$data-${k_2.s(options.g().resources.configuration)}"
        } else {
            // Other URIs key on their plain string form, so equal strings share one cache key.
            data.toString()
        }
    }
}
