package model

import java.io.InputStream

/** The icon font check's outcome: unchanged since the cached ETag, or loaded with its stream and new ETag. */
data class IconResult(
    val state: IconState,
    val inputStream: InputStream? = null,
    val newETag: String? = null,
)
