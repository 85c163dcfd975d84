package remote

/**
 * One back-end environment (dev, qa, uat, perf, prod): where the APIs, images, web pages and the
 * card tokeniser are, and the keys of the SDKs that differ between them. The name is upper case.
 */
class Environment(
    val name: String,
    val endpoint: Endpoint,
    val imageEndpoint: Endpoint,
    val website: Endpoint,
    val vantivConfig: CheckoutPayPageConfig,
    val gigyaConfig: GigyaConfig,
    private val selnezoKey: String,
) {
    fun launchSelnezoKey(): String = selnezoKey

    class GigyaConfig(val apiKey: String, val apiDomain: String)
}
