/*
 * Endpoint configuration that adds a checkout pay page identifier to the base URL.
 */
package remote

class CheckoutPayPageConfig(baseUrl: String, val checkoutPayPageId: String) :
    Endpoint(baseUrl)
