/*
 * Small device helpers: reading a stream into text, running an external command and capturing its
 * standard output, hashing bytes to SHA-256 hex, and checking whether this process holds a
 * permission. execCommand relies on readStream for both output streams of the process.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager
import android.system.ErrnoException
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest

object DeviceUtils {

    @JvmStatic
    fun readStream(stream: InputStream): String {
        val sb = StringBuilder()
        val reader = BufferedReader(InputStreamReader(stream))
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line).append("\n")
            }
        } catch (e: IOException) {
            Log.e("DetailUtil", "------ getStringFromInputStream " + e.message)
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                Log.e("DetailUtil", "------ getStringFromInputStream " + e.message)
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun execCommand(cmd: String): String? {
        try {
            val rt: Process = Runtime.getRuntime().exec(cmd)
            // The error stream is drained on its own thread so the process cannot stall on a full
            // error buffer while stdout is read; its text is discarded.
            Thread { readStream(rt.errorStream) }.start()
            val inputStream = rt.inputStream
            val s = readStream(inputStream!!)
            try {
                rt.waitFor()
            } catch (e: InterruptedException) {
                try {
                    rt.destroy()
                } catch (e1: ErrnoException) {
                }
            }
            return s
        } catch (e: IOException) {
        }
        return null
    }

    @JvmStatic
    fun sha256Hex(bytes: ByteArray): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA256")
            digest.update(bytes)
            val messageDigest = digest.digest()
            val no = BigInteger(1, messageDigest)
            var hashText = no.toString(16)
            // toString(16) drops leading zeros, so a digest beginning with a zero byte gives fewer
            // than 64 digits; the padded format fixes the length, so this body runs at most once.
            while (hashText.length < 64) {
                hashText = "%064x".format(no)
            }
            hashText
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun hasPermission(permission: String, context: Context): Boolean {
        // Checks against this process's own pid and uid, so the answer applies to the running app.
        return context.checkPermission(
            permission,
            android.os.Process.myPid(),
            android.os.Process.myUid()
        ) == PackageManager.PERMISSION_GRANTED
    }
}
