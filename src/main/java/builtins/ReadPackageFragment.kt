/*
 * Reads a version header from a stream and, only when h() on it is true, parses the rest of that
 * stream as a package fragment with the built-ins extensions registered; use closes the stream
 * either way.
 */
package builtins

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun InputStream.readPackageFragment(): Pair<ProtoBuf.PackageFragment?, BuiltInsBinaryVersion> = use { stream ->
    val version = BuiltInsBinaryVersion.readFrom(stream)
    val data: ProtoBuf.PackageFragment? = if (version.h()) {
        val registry = ExtensionRegistryLite.newInstance()
        BuiltInsProtoBuf.registerAllExtensions(registry)
        // Parsing starts right after the version ints consumed by readFrom.
        ProtoBuf.PackageFragment.parseFrom(stream, registry)
    } else {
        null
    }
    data to version
}
