package remote

/**
 * The signed-in user's token and uid. The token goes out as a bearer Authorization header.
 */
class Credentials(val bearerToken: String, val uid: String) :
    HttpHeaderCredentials by HttpHeaderCredentials2(mapOf("Authorization" to "Bearer $bearerToken"))
