package com.welnefen.commerce.data

/**
 * A load that failed because the server could not be reached.
 */
class NetworkLoadError(cause: Throwable? = null) : LoadError(cause = cause)
