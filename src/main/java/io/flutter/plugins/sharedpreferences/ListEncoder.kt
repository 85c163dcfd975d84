/*
 * Turns a string list into text and back: encode Java-serializes the list and Base64-encodes the
 * bytes, and decode reverses both steps.
 */
package io.flutter.plugins.sharedpreferences

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/**
 * ListCodec which uses standard Java serialization and Base64 to encode
 * and decode the list.
 */
class ListEncoder : ListCodec {
    override fun decode(listString: String): List<String> =
        ListObjectInputStream(
            ByteArrayInputStream(android.util.Base64.decode(listString, android.util.Base64.DEFAULT)),
        )
            .readObject()
            .let { obj ->
                (obj as List<*>).filterIsInstance<String>()
            }

    override fun encode(list: List<String>): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(list)
        // Flushing moves buffered serialized data into the byte stream before its bytes are read.
        objectOutputStream.flush()
        val bytes: ByteArray? = byteArrayOutputStream.toByteArray()
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
    }
}
