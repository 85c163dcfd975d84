// Stand-in for the Marketing Cloud SDK core's network manager, response and authenticator (not served): sends a
// Request over HttpURLConnection on the calling thread and answers its status code and body; an authenticator
// keeps the token header that modules such as the CDP send.
package com.salesforce.marketingcloud.sfmcsdk.components.http

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class Response(val code: Int, val body: String?)

abstract class Authenticator {
    abstract fun deleteCachedToken()
    abstract fun getCachedTokenHeader(): Pair<String, String>?
    abstract fun refreshAuthTokenHeader(): Pair<String, String>?
}

class NetworkManager {
    /** A request that can't be sent answers code -1 with no body. */
    fun executeSync(request: Request): Response {
        val connection = try {
            URL(request.url).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return Response(-1, null)
        }
        return try {
            connection.requestMethod = request.method
            request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            request.requestBody?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            Response(code, stream?.bufferedReader()?.use { it.readText() })
        } catch (e: IOException) {
            Response(-1, null)
        } finally {
            connection.disconnect()
        }
    }
}
