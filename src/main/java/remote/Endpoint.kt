package remote

/**
 * A server the app talks to. The base URL ends in '/', as Retrofit requires.
 */
open class Endpoint(val baseUrl: String)
