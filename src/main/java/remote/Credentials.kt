package remote

/**
 * The signed-in user's token and uid. The token goes out as a bearer Authorization header; the
 * customer number is set once the profile names it.
 */
data class Credentials(val bearerToken: String, val uid: String, val customerNumber: String? = null) :
    HttpHeaderCredentials by HttpHeaderCredentials2(mapOf("Authorization" to "Bearer $bearerToken"))
