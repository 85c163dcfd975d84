/*
 * Pairs an HTTP endpoint base URL with a checkout pay page identifier.
 */
package com.welnefen.commerce.service.environment

class VantivEndpoint(
    baseUrl: String,
    val checkoutPayPageId: String
) : HttpEndpoint(baseUrl)
